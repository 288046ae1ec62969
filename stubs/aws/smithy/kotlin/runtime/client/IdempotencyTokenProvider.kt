// Stand-in for the outside runtime, written from this project's call sites: gives a fresh client token at each call.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public object IdempotencyTokenProvider {
    public fun generateToken(): String = UUID.randomUUID().toString()
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider
