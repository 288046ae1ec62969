/*
 * Produces a GetComputeNodeGroupResponse from an HTTP call. A non-success status goes to
 * throwGetComputeNodeGroupError; otherwise a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.GetComputeNodeGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetComputeNodeGroupOperationDeserializer : HttpDeserializer.NonStreaming<GetComputeNodeGroupResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): GetComputeNodeGroupResponse {
        // The helper returns Nothing, so a failed status never reaches the builder code below.
        if (!call.response.status.isSuccess()) throwGetComputeNodeGroupError(context, call, payload)
        
        val builder = GetComputeNodeGroupResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        if (payload != null) {
            deserializeGetComputeNodeGroupOperationBody(builder, payload)
        }
        // Runs whether or not a body was read, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
