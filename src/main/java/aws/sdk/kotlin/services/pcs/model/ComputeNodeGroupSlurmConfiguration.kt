package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings that customize Slurm-specific configurations for a compute node group in your cluster.
 */
class ComputeNodeGroupSlurmConfiguration private constructor(builder: Builder) {
    /**
     * Specifies how long idle time in seconds can elapse before a node is powered down.
     */
    val scaleDownIdleTimeInSeconds: kotlin.Int? = builder.scaleDownIdleTimeInSeconds

    /**
     * Additional Slurm-specific configuration that determines Slurm job scheduling behavior for the specific compute
     * node group.
     */
    val slurmCustomSettings: List<aws.sdk.kotlin.services.pcs.model.SlurmCustomSetting>? = builder.slurmCustomSettings

    companion object {
        /**
         * Builds a [ComputeNodeGroupSlurmConfiguration]
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): ComputeNodeGroupSlurmConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ComputeNodeGroupSlurmConfiguration(")
        // The trailing comma separates the fields, and null values print as "null".
        append("scaleDownIdleTimeInSeconds=$scaleDownIdleTimeInSeconds,")
        append("slurmCustomSettings=$slurmCustomSettings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = scaleDownIdleTimeInSeconds?.hashCode() ?: 0
        // Combines both fields in a fixed order. For example, 60 seconds and a null list give 31 *
        // 60 + 0 = 1860, and both null give 0.
        result = 31 * result + (slurmCustomSettings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requiring the exact class means this type never equals a
        // ComputeNodeGroupSlurmConfigurationRequest with the same values.
        if (other == null || this::class != other::class) return false

        other as ComputeNodeGroupSlurmConfiguration

        if (scaleDownIdleTimeInSeconds != other.scaleDownIdleTimeInSeconds) return false
        // List equality compares elements in order, so the same settings in a different order make
        // the objects unequal.
        if (slurmCustomSettings != other.slurmCustomSettings) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): ComputeNodeGroupSlurmConfiguration {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    class Builder
        @PublishedApi
        internal constructor() {
        /**
         * Specifies how long idle time in seconds can elapse before a node is powered down.
         */
        var scaleDownIdleTimeInSeconds: kotlin.Int? = null

        /**
         * Additional Slurm-specific configuration that determines Slurm job scheduling behavior for the specific compute
         * node group.
         */
        var slurmCustomSettings: List<aws.sdk.kotlin.services.pcs.model.SlurmCustomSetting>? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfiguration) : this() {
            this.scaleDownIdleTimeInSeconds = x.scaleDownIdleTimeInSeconds
            // Shares the list reference rather than copying it, so a copy holds the same list
            // instance as its source.
            this.slurmCustomSettings = x.slurmCustomSettings
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfiguration = aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfiguration(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
