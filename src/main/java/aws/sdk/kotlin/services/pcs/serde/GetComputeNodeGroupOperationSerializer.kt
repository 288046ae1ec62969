/*
 * Builds the HTTP request for GetComputeNodeGroup as a POST to "/" with a JSON body from
 * serializeGetComputeNodeGroupOperationBody. A JSON 1.0 Content-Type is set only when the
 * resulting body is non-empty.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.GetComputeNodeGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetComputeNodeGroupOperationSerializer : HttpSerializer.NonStreaming<GetComputeNodeGroupRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetComputeNodeGroupRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The path is fixed, so every input field travels in this body rather than the URL.
        val payload = serializeGetComputeNodeGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An Empty body skips the content-type header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
