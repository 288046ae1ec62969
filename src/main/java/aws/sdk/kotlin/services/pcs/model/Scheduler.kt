/*
 * Names a scheduler by type and version, both optional strings, as an immutable value. The
 * companion invoke runs the caller's block on a new Builder and builds it. equals and hashCode
 * consider type first, then version.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Scheduler private constructor(builder: Builder) {
    public val type: String? = builder.type
    /**
     * Stored as text, so versions compare as exact strings, not as numbers.
     */
    public val version: String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Scheduler = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Scheduler(")
        append("type=$type,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Scheduler

        if (type != other.type) return false
        if (version != other.version) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var type: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Scheduler = Scheduler(this)

        /**
         * Returns the builder unchanged, since no field here needs a default.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
