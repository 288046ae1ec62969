/*
 * Carries one optional cluster identifier as an immutable request object, created through the
 * companion invoke or copy, each of which runs a lambda on a Builder and calls build to pass that
 * builder to the private constructor. Nothing here checks that the identifier is set, so a request
 * can be built with it null.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *
 *
 * @param clusterIdentifier
 * The cluster's unique ID or name.
 */
public class GetClusterRequest private constructor(builder: Builder) {
    public val clusterIdentifier: kotlin.String? = builder.clusterIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pcs.model.GetClusterRequest = aws.sdk.kotlin.services.pcs.model.GetClusterRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetClusterRequest(")
        append("clusterIdentifier=${ this@GetClusterRequest.clusterIdentifier }")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field the hash is just the identifier's hash, or 0 when it is null.
        var result = this@GetClusterRequest.clusterIdentifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.pcs.model.GetClusterRequest
        if (this@GetClusterRequest.clusterIdentifier != other.clusterIdentifier) return false

        return true
    }

    /**
     * Seeds a Builder from this request so the block only needs to change what differs; the
     * original is left as is because its property is read-only.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pcs.model.GetClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcs.model.GetClusterRequest) : this() {
            this.clusterIdentifier = x.clusterIdentifier
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcs.model.GetClusterRequest = aws.sdk.kotlin.services.pcs.model.GetClusterRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
