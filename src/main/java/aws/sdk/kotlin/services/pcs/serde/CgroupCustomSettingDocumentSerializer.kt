/*
 * Writes a CgroupCustomSetting as a JSON object with two string members, "parameterName" and
 * "parameterValue". It builds both field descriptors on each call, registers them in an object
 * descriptor, then writes each member in that order.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.CgroupCustomSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCgroupCustomSettingDocument(serializer: Serializer, input: CgroupCustomSetting) {
    val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameterName"))
    val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameterValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERNAME_DESCRIPTOR)
        field(PARAMETERVALUE_DESCRIPTOR)
    }
    // Each field call pairs a descriptor with its matching property, so the JSON key comes from
    // JsonSerialName rather than from the Kotlin property name.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(PARAMETERNAME_DESCRIPTOR, input.parameterName)
        field(PARAMETERVALUE_DESCRIPTOR, input.parameterValue)
    }
}
