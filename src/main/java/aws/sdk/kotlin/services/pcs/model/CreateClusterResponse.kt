/*
 * Wraps the cluster returned by CreateCluster in an immutable value with one nullable field.
 * Equality and hash delegate to that Cluster.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateClusterResponse private constructor(builder: Builder) {
    /**
     * Nullable, so callers must handle its absence; the example uses !!, which throws
     * NullPointerException when the cluster is missing.
     */
    public val cluster: Cluster? = builder.cluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateClusterResponse(")
        append("cluster=$cluster")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns 0 when there is no cluster, otherwise the Cluster's own field-by-field hash.
        var result = cluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateClusterResponse

        if (cluster != other.cluster) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var cluster: Cluster? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateClusterResponse = CreateClusterResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
