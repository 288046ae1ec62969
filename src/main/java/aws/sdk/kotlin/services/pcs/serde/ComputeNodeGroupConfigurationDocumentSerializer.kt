/*
 * Writes a ComputeNodeGroupConfiguration as a JSON object with a single computeNodeGroupId key.
 * serializeCreateQueueOperationBody calls it once for each entry of
 * computeNodeGroupConfigurations.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeComputeNodeGroupConfigurationDocument(serializer: Serializer, input: ComputeNodeGroupConfiguration) {
    val COMPUTENODEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeNodeGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTENODEGROUPID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null computeNodeGroupId leaves the key out, so a configuration with no id is written
        // as an empty object {}.
        input.computeNodeGroupId?.let { field(COMPUTENODEGROUPID_DESCRIPTOR, it) }
    }
}
