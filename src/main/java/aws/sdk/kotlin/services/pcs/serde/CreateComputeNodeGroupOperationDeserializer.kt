/*
 * Turns an HTTP response into a CreateComputeNodeGroupResponse. A non-success status goes to
 * throwCreateComputeNodeGroupError, which never returns. Otherwise any body fills a builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.CreateComputeNodeGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateComputeNodeGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateComputeNodeGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateComputeNodeGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateComputeNodeGroupError(context, call, payload)
        val builder = CreateComputeNodeGroupResponse.Builder()
        if (payload != null) deserializeCreateComputeNodeGroupOperationBody(builder, payload)
        // Runs whether or not a body was present, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
