/*
 * Holds one optional compute node group ID as an immutable value that is filled in through a
 * mutable Builder. Code outside the class obtains instances through the companion invoke or copy,
 * since the primary constructor is private; both run a configuration block on a Builder and then
 * call build, which reads the builder's field into the read-only property. Equality, hashing and
 * the string form all depend on that single ID.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies compute node group configurations
 */
class ComputeNodeGroupConfiguration private constructor(builder: Builder) {
    /**
     * The compute node group ID.
     */
    val computeNodeGroupId: kotlin.String? = builder.computeNodeGroupId

    companion object {
        /**
         * Builds a [ComputeNodeGroupConfiguration]
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): ComputeNodeGroupConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ComputeNodeGroupConfiguration(")
        append("computeNodeGroupId=$computeNodeGroupId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ID hashes to 0, so two instances without an ID are equal and share hash 0.
        var result = computeNodeGroupId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of exactly this runtime class can be equal; any other type returns false.
        if (other == null || this::class != other::class) return false

        other as ComputeNodeGroupConfiguration

        if (computeNodeGroupId != other.computeNodeGroupId) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so the block changes only what it sets; copy
     * {} gives an equal but separate object.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): ComputeNodeGroupConfiguration {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    class Builder
        @PublishedApi
        internal constructor() {
        /**
         * The compute node group ID.
         */
        var computeNodeGroupId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration) : this() {
            this.computeNodeGroupId = x.computeNodeGroupId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration = aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration(this)

        // Returns the builder unchanged, since no field is adjusted here.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
