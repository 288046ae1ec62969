/*
 * Writes the Slurm part of an UpdateComputeNodeGroup request as a nested JSON object. It holds an
 * optional integer idle time and an optional array of custom settings, each setting written as its
 * own object by serializeSlurmCustomSettingDocument.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupSlurmConfigurationRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateComputeNodeGroupSlurmConfigurationRequestDocument(serializer: Serializer, input: UpdateComputeNodeGroupSlurmConfigurationRequest) {
    val SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scaleDownIdleTimeInSeconds"))
    val SLURMCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slurmCustomSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR)
        field(SLURMCUSTOMSETTINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.scaleDownIdleTimeInSeconds?.let { field(SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR, it) }
        // asSdkSerializable pairs each element with its document serializer so the list can write
        // it as a nested object. A null list is left out, while an empty one still writes [].
        input.slurmCustomSettings?.let { list0 ->
            listField(SLURMCUSTOMSETTINGS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSlurmCustomSettingDocument))
                }
            }
        }
    }
}
