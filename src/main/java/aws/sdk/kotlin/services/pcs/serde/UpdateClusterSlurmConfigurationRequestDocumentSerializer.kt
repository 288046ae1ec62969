/*
 * Writes an UpdateClusterSlurmConfigurationRequest as a JSON object through a smithy Serializer.
 * Six field descriptors fix each JSON key name and value kind, and an object descriptor groups
 * them for serializeStruct. Inside the struct block each input property is written only when it is
 * non-null, so absent properties produce no key at all. List elements and nested structs are
 * passed on to their own per-type document serializer functions.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.UpdateClusterSlurmConfigurationRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateClusterSlurmConfigurationRequestDocument(serializer: Serializer, input: UpdateClusterSlurmConfigurationRequest) {
    // Descriptors are rebuilt on every call; the JsonSerialName string is the exact key written to
    // the output.
    val ACCOUNTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accounting"))
    val CGROUPCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cgroupCustomSettings"))
    val SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scaleDownIdleTimeInSeconds"))
    val SLURMCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slurmCustomSettings"))
    val SLURMREST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("slurmRest"))
    val SLURMDBDCUSTOMSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slurmdbdCustomSettings"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTING_DESCRIPTOR)
        field(CGROUPCUSTOMSETTINGS_DESCRIPTOR)
        field(SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR)
        field(SLURMCUSTOMSETTINGS_DESCRIPTOR)
        field(SLURMREST_DESCRIPTOR)
        field(SLURMDBDCUSTOMSETTINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null value skips the field, so the key is left out rather than written as null.
        input.scaleDownIdleTimeInSeconds?.let { field(SCALEDOWNIDLETIMEINSECONDS_DESCRIPTOR, it) }
        // The null check gates the whole list: a non-null but empty list still opens the list
        // field and writes no elements.
        if (input.slurmCustomSettings != null) {
            listField(SLURMCUSTOMSETTINGS_DESCRIPTOR) {
                for (el0 in input.slurmCustomSettings) {
                    // asSdkSerializable pairs the element with its serializer function so the list
                    // can write it as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSlurmCustomSettingDocument))
                }
            }
        }
        if (input.slurmdbdCustomSettings != null) {
            listField(SLURMDBDCUSTOMSETTINGS_DESCRIPTOR) {
                for (el0 in input.slurmdbdCustomSettings) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSlurmdbdCustomSettingDocument))
                }
            }
        }
        if (input.cgroupCustomSettings != null) {
            listField(CGROUPCUSTOMSETTINGS_DESCRIPTOR) {
                for (el0 in input.cgroupCustomSettings) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCgroupCustomSettingDocument))
                }
            }
        }
        // Nested structs use the field overload that takes a serializer function, which writes the
        // object under this key.
        input.accounting?.let { field(ACCOUNTING_DESCRIPTOR, it, ::serializeUpdateAccountingRequestDocument) }
        input.slurmRest?.let { field(SLURMREST_DESCRIPTOR, it, ::serializeUpdateSlurmRestRequestDocument) }
    }
}
