/*
 * Wraps an optional Cluster as an immutable response, assembled through a Builder that the
 * companion invoke and copy fill by running a lambda before build hands it to the private
 * constructor. The cluster can be set directly or through a nested lambda that goes to the Cluster
 * companion object via a package-level reference. Equality and hashing defer to the Cluster's own
 * equals and hashCode.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *
 *
 * @param cluster
 * Details about the requested cluster.
 */
public class GetClusterResponse private constructor(builder: Builder) {
    public val cluster: aws.sdk.kotlin.services.pcs.model.Cluster? = builder.cluster

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pcs.model.GetClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetClusterResponse(")
        append("cluster=${ this@GetClusterResponse.cluster }")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = this@GetClusterResponse.cluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.pcs.model.GetClusterResponse
        if (this@GetClusterResponse.cluster != other.cluster) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pcs.model.GetClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: aws.sdk.kotlin.services.pcs.model.Cluster? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcs.model.GetClusterResponse) : this() {
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcs.model.GetClusterResponse = aws.sdk.kotlin.services.pcs.model.GetClusterResponse(this)

        // Assigns whatever the Cluster companion's invoke returns for the block, replacing any
        // earlier cluster rather than editing it.
        public fun cluster(block: aws.sdk.kotlin.services.pcs.model.Cluster.Builder.() -> kotlin.Unit) {
            this.cluster = awsSdkKotlinServicesPcsModelClusterDslBuilderRef.invoke(block)
        }

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
