/*
 * Carries the two identifiers that select a compute node group within a cluster, as an immutable
 * request value. Both are nullable and build does not check them, so a request can be built with
 * either or both missing. Equality and hashing combine both fields, so two requests naming the
 * same pair are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetComputeNodeGroupRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val computeNodeGroupIdentifier: String? = builder.computeNodeGroupIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetComputeNodeGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComputeNodeGroupRequest(")
        append("clusterIdentifier=$clusterIdentifier,")
        append("computeNodeGroupIdentifier=$computeNodeGroupIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // The 31-multiplier fold keeps field order significant, so swapping the two identifier
        // strings generally yields a different hash.
        var result = clusterIdentifier?.hashCode() ?: 0
        result = 31 * result + (computeNodeGroupIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComputeNodeGroupRequest

        if (clusterIdentifier != other.clusterIdentifier) return false
        if (computeNodeGroupIdentifier != other.computeNodeGroupIdentifier) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var computeNodeGroupIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetComputeNodeGroupRequest = GetComputeNodeGroupRequest(this)

        /**
         * Does nothing here and returns the same builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
