/*
 * Holds the result of creating a compute node group as an immutable value whose only field is set
 * through a Builder. The companion's invoke runs a configuration block on a fresh Builder and then
 * calls build. copy seeds a Builder from an existing instance, so a block only needs to set what
 * changes. toString, equals and hashCode all derive from the single computeNodeGroup field.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion used by the builder DSL to create nested ComputeNodeGroup values
private val awsSdkKotlinServicesPcsModelComputeNodeGroupDslBuilderRef = ComputeNodeGroup

public class CreateComputeNodeGroupResponse private constructor(builder: Builder) {
    /**
     * The compute node group object.
     */
    public val computeNodeGroup: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup? = builder.computeNodeGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateComputeNodeGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateComputeNodeGroupResponse(")
        append("computeNodeGroup=$computeNodeGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // A null computeNodeGroup hashes to 0, so two empty responses hash alike and also compare
        // equal.
        var result = computeNodeGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateComputeNodeGroupResponse

        if (computeNodeGroup != other.computeNodeGroup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateComputeNodeGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The compute node group object.
         */
        public var computeNodeGroup: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateComputeNodeGroupResponse) : this() {
            this.computeNodeGroup = x.computeNodeGroup
        }

        @PublishedApi
        internal fun build(): CreateComputeNodeGroupResponse = CreateComputeNodeGroupResponse(this)

        public fun computeNodeGroup(block: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup.Builder.() -> Unit) {
            // Each call builds a new ComputeNodeGroup from the block and replaces any earlier
            // value instead of merging with it.
            this.computeNodeGroup = awsSdkKotlinServicesPcsModelComputeNodeGroupDslBuilderRef.invoke(block)
        }

        // The body is empty, so this returns the same builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
