/*
 * Wraps an optional ComputeNodeGroup in an immutable response value built through the companion
 * invoke DSL. toString, hashCode and equals all forward to the wrapped ComputeNodeGroup, and a
 * null group prints as "null" and hashes to 0.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateComputeNodeGroupResponse private constructor(builder: Builder) {
    public val computeNodeGroup: ComputeNodeGroup? = builder.computeNodeGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateComputeNodeGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateComputeNodeGroupResponse(")
        append("computeNodeGroup=$computeNodeGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = computeNodeGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateComputeNodeGroupResponse

        // Delegates to ComputeNodeGroup equality, so the result depends on that type's equals.
        if (computeNodeGroup != other.computeNodeGroup) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var computeNodeGroup: ComputeNodeGroup? = null

        @PublishedApi
        internal constructor()

        /**
         * Passes this builder to the private constructor, which reads computeNodeGroup once.
         */
        @PublishedApi
        internal fun build(): UpdateComputeNodeGroupResponse = UpdateComputeNodeGroupResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
