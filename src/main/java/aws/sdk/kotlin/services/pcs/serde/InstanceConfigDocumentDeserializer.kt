/*
 * Reads an InstanceConfig from a JSON object, keeping only its instanceType string, and builds the
 * model.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.InstanceConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceConfigDocument(deserializer: Deserializer): InstanceConfig {
    val builder = InstanceConfig.Builder()
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Any key other than instanceType is consumed by skipValue. The loop ends when
                // findNextFieldIndex returns null at the close of the object.
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Without an instanceType key, the property stays unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
