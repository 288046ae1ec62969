/*
 * Writes a QueueSlurmConfigurationRequest as a JSON object whose only field is an optional
 * slurmCustomSettings array. Each element of that array is written by
 * serializeSlurmCustomSettingDocument.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.QueueSlurmConfigurationRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeQueueSlurmConfigurationRequestDocument(serializer: Serializer, input: QueueSlurmConfigurationRequest) {
    val SLURMCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slurmCustomSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SLURMCUSTOMSETTINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, but an empty list is still written as an empty
        // array.
        input.slurmCustomSettings?.let { list0 ->
            listField(SLURMCUSTOMSETTINGS_DESCRIPTOR) {
                for (el0 in list0) {
                    // asSdkSerializable pairs each element with its serializer function so the
                    // list writer can emit it as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSlurmCustomSettingDocument))
                }
            }
        }
    }
}
