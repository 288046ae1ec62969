/*
 * Writes the GetComputeNodeGroup request body as a JSON object holding the cluster identifier and
 * the compute node group identifier, and returns its bytes.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.GetComputeNodeGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetComputeNodeGroupOperationBody(context: ExecutionContext, input: GetComputeNodeGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterIdentifier"))
    val COMPUTENODEGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeNodeGroupIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(COMPUTENODEGROUPIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each identifier is written only when it is non-null, so with both null the body is {}.
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.computeNodeGroupIdentifier?.let { field(COMPUTENODEGROUPIDENTIFIER_DESCRIPTOR, it) }
    }

    // Returns the serialized JSON bytes for use as the request body.
    return serializer.toByteArray()
}
