/*
 * Holds an optional allocationStrategy string in an immutable value built through the companion
 * invoke DSL. Equality, hashing and the text form all rest on that single field, which may be null
 * and then prints as "null".
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SpotOptions private constructor(builder: Builder) {
    public val allocationStrategy: String? = builder.allocationStrategy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SpotOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SpotOptions(")
        append("allocationStrategy=$allocationStrategy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = allocationStrategy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SpotOptions

        if (allocationStrategy != other.allocationStrategy) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var allocationStrategy: String? = null

        @PublishedApi
        internal constructor()

        /**
         * The constructor reads allocationStrategy once, so reassigning it on the builder
         * afterwards leaves the built object as it was.
         */
        @PublishedApi
        internal fun build(): SpotOptions = SpotOptions(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
