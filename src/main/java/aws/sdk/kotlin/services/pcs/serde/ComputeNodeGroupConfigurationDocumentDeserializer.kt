/*
 * Reads a ComputeNodeGroupConfiguration from a document struct whose only recognised field is
 * computeNodeGroupId. Other fields are skipped, and the builder is passed through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComputeNodeGroupConfigurationDocument(deserializer: Deserializer): ComputeNodeGroupConfiguration {
    val builder = ComputeNodeGroupConfiguration.Builder()
    val COMPUTENODEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeNodeGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTENODEGROUPID_DESCRIPTOR)
    }

    // The loop asks for one field index at a time until null signals the end of the struct.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For example, {"computeNodeGroupId":"a","x":1} sets the id to "a" and skips x.
                COMPUTENODEGROUPID_DESCRIPTOR.index -> builder.computeNodeGroupId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
