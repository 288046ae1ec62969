/*
 * Handles the HTTP response for UpdateCluster. A non-success status is routed to
 * throwUpdateClusterError. Otherwise the JSON body is read into UpdateClusterResponse.Builder
 * through deserializeUpdateClusterOperationBody, and correctErrors runs before build. The body has
 * one known key, cluster, which is parsed by deserializeClusterDocument.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.UpdateClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateClusterOperationDeserializer : HttpDeserializer.NonStreaming<UpdateClusterResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): UpdateClusterResponse {
        // The error function returns Nothing, so no success parsing happens after a failed status.
        if (!call.response.status.isSuccess()) throwUpdateClusterError(context, call, payload)

        val builder = UpdateClusterResponse.Builder()
        // A null payload skips body parsing entirely, so the response is built from an empty
        // builder.
        if (payload != null) {
            deserializeUpdateClusterOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

// UpdateCluster answers with the same error codes as GetCluster.
internal fun throwUpdateClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwGetClusterError(context, call, payload)

/**
 * Parses the cluster key from the payload into the builder and skips any other key. The builder is
 * not built here, so the caller must run correctErrors and build afterward.
 */
internal fun deserializeUpdateClusterOperationBody(builder: UpdateClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested cluster object is read by deserializeClusterDocument from the same
                // JSON deserializer, continuing at the current position.
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
