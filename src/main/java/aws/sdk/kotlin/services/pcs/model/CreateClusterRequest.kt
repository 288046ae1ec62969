/*
 * Describes the input for creating a cluster as an immutable value assembled through its builder.
 * Every field is nullable, so build() accepts any combination, including none. The example sets
 * everything except clientToken. Equality, hash and string form cover all seven fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateClusterRequest private constructor(builder: Builder) {
    /**
     * Left null by the example, and it prints as "clientToken=null" in toString.
     */
    public val clientToken: String? = builder.clientToken
    public val clusterName: String? = builder.clusterName
    public val networking: NetworkingRequest? = builder.networking
    public val scheduler: SchedulerRequest? = builder.scheduler
    /**
     * Uses the Size type; the example passes Size.Small.
     */
    public val size: Size? = builder.size
    public val slurmConfiguration: ClusterSlurmConfigurationRequest? = builder.slurmConfiguration
    /**
     * In the example this is mapOf("team" to "research"). Map equality compares entries, not
     * insertion order.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * Applies the block to a new Builder and builds it. Because build() never throws here, an
         * empty block is accepted.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateClusterRequest(")
        append("clientToken=$clientToken,")
        append("clusterName=$clusterName,")
        append("networking=$networking,")
        append("scheduler=$scheduler,")
        append("size=$size,")
        append("slurmConfiguration=$slurmConfiguration,")
        append("tags=$tags")
        append(")")
    }

    /**
     * The first field seeds the hash, or 0 when null, and each later field is folded in as 31 *
     * result + hash.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (clusterName?.hashCode() ?: 0)
        result = 31 * result + (networking?.hashCode() ?: 0)
        result = 31 * result + (scheduler?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (slurmConfiguration?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateClusterRequest

        if (clientToken != other.clientToken) return false
        if (clusterName != other.clusterName) return false
        if (networking != other.networking) return false
        if (scheduler != other.scheduler) return false
        if (size != other.size) return false
        if (slurmConfiguration != other.slurmConfiguration) return false
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var clusterName: String? = null
        public var networking: NetworkingRequest? = null
        public var scheduler: SchedulerRequest? = null
        public var size: Size? = null
        public var slurmConfiguration: ClusterSlurmConfigurationRequest? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateClusterRequest = CreateClusterRequest(this)

        /**
         * Has nothing to fill in, because no field is required.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
