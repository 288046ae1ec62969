/*
 * Holds the error routing and the body reader used by CreateClusterOperationDeserializer. The body
 * reader fills the caller's builder in place from the top-level JSON object and keeps only its
 * cluster key.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.CreateClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// CreateCluster answers with the same error codes as CreateComputeNodeGroup.
internal fun throwCreateClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwCreateComputeNodeGroupError(context, call, payload)

/**
 * Mutates the caller's builder and returns nothing. The caller runs correctErrors and build
 * afterwards.
 */
internal fun deserializeCreateClusterOperationBody(builder: CreateClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeClusterDocument reads the whole cluster object from the same
                // deserializer, so the loop resumes at the next top-level key. Every other key is
                // skipped.
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
