/*
 * Turns an error response body into an AccessDeniedException by passing the raw payload, which may
 * be null, to deserializeErrorMessage. The context and call are not read.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException =
        AccessDeniedException(deserializeErrorMessage(payload))
}
