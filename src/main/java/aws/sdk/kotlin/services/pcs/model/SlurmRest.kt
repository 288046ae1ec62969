/*
 * Holds one optional mode string as an immutable value. Instances are made through the companion
 * invoke, which configures a new Builder in a lambda and builds it without any correction step.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SlurmRest private constructor(builder: Builder) {
    public val mode: String? = builder.mode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SlurmRest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SlurmRest(")
        append("mode=$mode")
        append(")")
    }

    /**
     * The hash is the hash of mode, or 0 when mode is null, which matches equals because equals
     * compares only mode.
     */
    override fun hashCode(): Int {
        var result = mode?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SlurmRest

        if (mode != other.mode) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var mode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SlurmRest = SlurmRest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
