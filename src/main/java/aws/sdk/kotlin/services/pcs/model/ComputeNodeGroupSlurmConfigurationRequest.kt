package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings that customize Slurm-specific configurations for a compute node group in your cluster.
 */
class ComputeNodeGroupSlurmConfigurationRequest private constructor(builder: Builder) {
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
         * Builds a [ComputeNodeGroupSlurmConfigurationRequest]
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): ComputeNodeGroupSlurmConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ComputeNodeGroupSlurmConfigurationRequest(")
        append("scaleDownIdleTimeInSeconds=$scaleDownIdleTimeInSeconds,")
        append("slurmCustomSettings=$slurmCustomSettings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = scaleDownIdleTimeInSeconds?.hashCode() ?: 0
        // scaleDownIdleTimeInSeconds is folded in first, so 120 seconds with no settings hashes to
        // 31 * 120 = 3720, and all-null hashes to 0.
        result = 31 * result + (slurmCustomSettings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact class, so a ComputeNodeGroupSlurmConfiguration holding identical
        // values is never equal to this request.
        if (other == null || this::class != other::class) return false

        other as ComputeNodeGroupSlurmConfigurationRequest

        if (scaleDownIdleTimeInSeconds != other.scaleDownIdleTimeInSeconds) return false
        // Compared element by element in list order, so a reordered but otherwise equal settings
        // list makes the requests unequal.
        if (slurmCustomSettings != other.slurmCustomSettings) return false

        return true
    }

    /**
     * Leaves this request untouched and returns a new one built from its current values plus the
     * block's changes.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): ComputeNodeGroupSlurmConfigurationRequest {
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
        internal constructor(x: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfigurationRequest) : this() {
            this.scaleDownIdleTimeInSeconds = x.scaleDownIdleTimeInSeconds
            // Assigns the source's list reference, so copy() leaves both objects pointing at one
            // list unless the block replaces it.
            this.slurmCustomSettings = x.slurmCustomSettings
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfigurationRequest = aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfigurationRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
