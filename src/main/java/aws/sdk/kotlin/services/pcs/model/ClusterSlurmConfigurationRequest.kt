/*
 * Groups the Slurm options sent when creating a cluster, all optional, as an immutable value built
 * through its builder. The builder may leave any field null, so build() never throws. Equality and
 * hash compare the nested request objects and lists by their own equals.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ClusterSlurmConfigurationRequest private constructor(builder: Builder) {
    public val accounting: AccountingRequest? = builder.accounting
    public val cgroupCustomSettings: List<CgroupCustomSetting>? = builder.cgroupCustomSettings
    /**
     * Given in seconds; the example passes 600 here at creation and 1200 later through
     * UpdateClusterSlurmConfigurationRequest.
     */
    public val scaleDownIdleTimeInSeconds: Int? = builder.scaleDownIdleTimeInSeconds
    /**
     * The example shares one list holding a single MaxJobCount setting with the compute node group
     * and the queue.
     */
    public val slurmCustomSettings: List<SlurmCustomSetting>? = builder.slurmCustomSettings
    public val slurmRest: SlurmRestRequest? = builder.slurmRest
    public val slurmdbdCustomSettings: List<SlurmdbdCustomSetting>? = builder.slurmdbdCustomSettings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterSlurmConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ClusterSlurmConfigurationRequest(")
        append("accounting=$accounting,")
        append("cgroupCustomSettings=$cgroupCustomSettings,")
        append("scaleDownIdleTimeInSeconds=$scaleDownIdleTimeInSeconds,")
        append("slurmCustomSettings=$slurmCustomSettings,")
        append("slurmRest=$slurmRest,")
        append("slurmdbdCustomSettings=$slurmdbdCustomSettings")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash or 0. With every field null this
     * stays 0 all the way through, so an empty configuration hashes to 0.
     */
    override fun hashCode(): Int {
        var result = accounting?.hashCode() ?: 0
        result = 31 * result + (cgroupCustomSettings?.hashCode() ?: 0)
        result = 31 * result + (scaleDownIdleTimeInSeconds?.hashCode() ?: 0)
        result = 31 * result + (slurmCustomSettings?.hashCode() ?: 0)
        result = 31 * result + (slurmRest?.hashCode() ?: 0)
        result = 31 * result + (slurmdbdCustomSettings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: a subclass instance or another type never compares equal.
        if (other == null || this::class != other::class) return false

        other as ClusterSlurmConfigurationRequest

        if (accounting != other.accounting) return false
        if (cgroupCustomSettings != other.cgroupCustomSettings) return false
        if (scaleDownIdleTimeInSeconds != other.scaleDownIdleTimeInSeconds) return false
        if (slurmCustomSettings != other.slurmCustomSettings) return false
        if (slurmRest != other.slurmRest) return false
        if (slurmdbdCustomSettings != other.slurmdbdCustomSettings) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var accounting: AccountingRequest? = null
        public var cgroupCustomSettings: List<CgroupCustomSetting>? = null
        public var scaleDownIdleTimeInSeconds: Int? = null
        public var slurmCustomSettings: List<SlurmCustomSetting>? = null
        public var slurmRest: SlurmRestRequest? = null
        public var slurmdbdCustomSettings: List<SlurmdbdCustomSetting>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClusterSlurmConfigurationRequest = ClusterSlurmConfigurationRequest(this)

        /**
         * Has no defaults to apply, since every field here may be null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
