/*
 * Stores a single optional instance type string as an immutable value created through a Builder
 * lambda. With only one field, hashCode is that string's hash, or 0 when it is null, and equals
 * compares only that string.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceConfig private constructor(builder: Builder) {
    public val instanceType: String? = builder.instanceType

    public companion object {
        /**
         * The block runs on a new Builder on each call, so nothing set in one call leaks into
         * another.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): InstanceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceConfig(")
        append("instanceType=$instanceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = instanceType?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceConfig

        if (instanceType != other.instanceType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var instanceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceConfig = InstanceConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
