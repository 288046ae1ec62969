/*
 * Builds the HTTP request for GetCluster: a POST to the root path whose body is the JSON from
 * serializeGetClusterOperationBody, plus a JSON 1.0 content type when that body is not empty.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.GetClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetClusterOperationSerializer : HttpSerializer.NonStreaming<GetClusterRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetClusterRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An Empty body gets no Content-Type, so a request without content carries no media type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
