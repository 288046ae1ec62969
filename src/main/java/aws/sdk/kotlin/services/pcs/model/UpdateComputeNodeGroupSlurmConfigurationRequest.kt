/*
 * Holds the optional parts of a Slurm configuration update for a compute node group: an idle time
 * in seconds and a list of custom settings. Unlike the cluster-level update, it has no accounting,
 * REST or cgroup fields. Either field may be null.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateComputeNodeGroupSlurmConfigurationRequest private constructor(builder: Builder) {
    public val scaleDownIdleTimeInSeconds: Int? = builder.scaleDownIdleTimeInSeconds
    public val slurmCustomSettings: List<SlurmCustomSetting>? = builder.slurmCustomSettings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateComputeNodeGroupSlurmConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateComputeNodeGroupSlurmConfigurationRequest(")
        append("scaleDownIdleTimeInSeconds=$scaleDownIdleTimeInSeconds,")
        append("slurmCustomSettings=$slurmCustomSettings")
        append(")")
    }

    /**
     * For example, scaleDownIdleTimeInSeconds = 300 with no settings gives 31 * 300 + 0 = 9300.
     */
    override fun hashCode(): Int {
        var result = scaleDownIdleTimeInSeconds?.hashCode() ?: 0
        result = 31 * result + (slurmCustomSettings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateComputeNodeGroupSlurmConfigurationRequest

        if (scaleDownIdleTimeInSeconds != other.scaleDownIdleTimeInSeconds) return false
        // Compares the lists element by element in order, using SlurmCustomSetting equality on
        // name and value.
        if (slurmCustomSettings != other.slurmCustomSettings) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var scaleDownIdleTimeInSeconds: Int? = null
        /**
         * The elements are SlurmCustomSetting values, each of which already has a non-null name
         * and value.
         */
        public var slurmCustomSettings: List<SlurmCustomSetting>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateComputeNodeGroupSlurmConfigurationRequest = UpdateComputeNodeGroupSlurmConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
