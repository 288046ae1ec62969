/*
 * Holds the result of creating a queue as an immutable value built through a Builder. Instances
 * come from the companion's invoke, which applies a block to a fresh Builder, or from copy, which
 * starts from this instance's values. Equality, hashing and the string form depend only on the
 * queue field.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion used by the builder DSL to create nested Queue values
private val awsSdkKotlinServicesPcsModelQueueDslBuilderRef = Queue

public class CreateQueueResponse private constructor(builder: Builder) {
    /**
     * The queue object that you requested to create.
     */
    public val queue: Queue? = builder.queue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateQueueResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateQueueResponse(")
        append("queue=$queue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = queue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateQueueResponse

        if (queue != other.queue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateQueueResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The queue object that you requested to create.
         */
        public var queue: Queue? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateQueueResponse) : this() {
            // Only the reference is carried over, so the copy and the source share the same Queue
            // object.
            this.queue = x.queue
        }

        @PublishedApi
        internal fun build(): CreateQueueResponse = CreateQueueResponse(this)

        public fun queue(block: aws.sdk.kotlin.services.pcs.model.Queue.Builder.() -> Unit) {
            // The block is applied to a new Queue builder, and the resulting Queue overwrites any
            // value already set.
            this.queue = awsSdkKotlinServicesPcsModelQueueDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
