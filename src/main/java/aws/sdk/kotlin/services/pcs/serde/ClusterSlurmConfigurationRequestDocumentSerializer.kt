/*
 * Writes a ClusterSlurmConfigurationRequest as a JSON object through the smithy Serializer. Each
 * property gets a field descriptor that pairs its JSON key with its serial kind, and all six go
 * into one object descriptor for serializeStruct. Inside the struct block, each non-null property
 * is written: the integer directly, the three lists element by element, and the two nested structs
 * through their own document serializers. Null properties are left out of the output entirely.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.ClusterSlurmConfigurationRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeClusterSlurmConfigurationRequestDocument(serializer: Serializer, input: ClusterSlurmConfigurationRequest) {
    val ACCOUNTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accounting"))
    val CGROUPCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cgroupCustomSettings"))
    val SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scaleDownIdleTimeInSeconds"))
    val SLURMCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slurmCustomSettings"))
    val SLURMREST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("slurmRest"))
    val SLURMDBDCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slurmdbdCustomSettings"))
    // The write order inside the struct block below does not follow this registration order:
    // scaleDownIdleTimeInSeconds is written first and slurmRest last.
    val objFieldDescriptor = SdkObjectDescriptor.build {
        field(ACCOUNTING_DESCRIPTOR)
        field(CGROUPCUSTOMSETTINGS_DESCRIPTOR)
        field(SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR)
        field(SLURMCUSTOMSETTINGS_DESCRIPTOR)
        field(SLURMREST_DESCRIPTOR)
        field(SLURMDBDCUSTOMSETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(objFieldDescriptor) {
        // Only null is skipped, so a value of 0 is still written as the key.
        input.scaleDownIdleTimeInSeconds?.let { field(SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR, it) }

        // A null list omits the key, but an empty non-null list still writes the list field with
        // no elements.
        if (input.slurmCustomSettings != null) {
            listField(SLURMCUSTOMSETTINGS_DESCRIPTOR) {
                for (element0 in input.slurmCustomSettings) {
                    // asSdkSerializable pairs the element with its per-element serializer, so each
                    // setting is written as a nested object inside the list.
                    serializeSdkSerializable(asSdkSerializable(element0, ::serializeSlurmCustomSettingDocument))
                }
            }
        }

        if (input.slurmdbdCustomSettings != null) {
            listField(SLURMDBDCUSTOMSETTINGS_DESCRIPTOR) {
                for (element0 in input.slurmdbdCustomSettings) {
                    serializeSdkSerializable(asSdkSerializable(element0, ::serializeSlurmdbdCustomSettingDocument))
                }
            }
        }

        if (input.cgroupCustomSettings != null) {
            listField(CGROUPCUSTOMSETTINGS_DESCRIPTOR) {
                for (element0 in input.cgroupCustomSettings) {
                    serializeSdkSerializable(asSdkSerializable(element0, ::serializeCgroupCustomSettingDocument))
                }
            }
        }

        // The function reference writes the nested struct under the accounting key when accounting
        // is present.
        input.accounting?.let { field(ACCOUNTING_DESCRIPTOR, it, ::serializeAccountingRequestDocument) }

        input.slurmRest?.let { field(SLURMREST_DESCRIPTOR, it, ::serializeSlurmRestRequestDocument) }
    }
}
