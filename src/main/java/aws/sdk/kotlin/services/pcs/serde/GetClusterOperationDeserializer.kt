/*
 * Turns a GetCluster HTTP response into a GetClusterResponse. A non-success status throws through
 * throwGetClusterError; otherwise the body is read with deserializeGetClusterOperationBody.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.GetClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetClusterOperationDeserializer : HttpDeserializer.NonStreaming<GetClusterResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): GetClusterResponse {
        if (!call.response.status.isSuccess()) throwGetClusterError(context, call, payload)

        val builder = GetClusterResponse.Builder()
        // With a null payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeGetClusterOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
