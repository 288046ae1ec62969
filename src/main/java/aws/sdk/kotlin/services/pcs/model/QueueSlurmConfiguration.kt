/*
 * Wraps an optional list of SlurmCustomSetting entries as an immutable queue configuration value.
 * The builder's list is stored as given, and equality compares lists element by element in order,
 * so the same settings in another order are unequal. hashCode is the list's hash, or 0 when no
 * list was set.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueueSlurmConfiguration private constructor(builder: Builder) {
    public val slurmCustomSettings: List<SlurmCustomSetting>? = builder.slurmCustomSettings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): QueueSlurmConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QueueSlurmConfiguration(")
        append("slurmCustomSettings=$slurmCustomSettings")
        append(")")
    }

    override fun hashCode(): Int {
        var result = slurmCustomSettings?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueueSlurmConfiguration

        if (slurmCustomSettings != other.slurmCustomSettings) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Leaving this null is distinct from setting an empty list in both equals and hashCode.
         */
        public var slurmCustomSettings: List<SlurmCustomSetting>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueueSlurmConfiguration = QueueSlurmConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
