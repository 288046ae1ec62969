/*
 * Describes a cluster as an immutable value with six required fields (arn, createdAt, id,
 * modifiedAt, name, status) and six optional ones. A Builder collects the values, and build()
 * hands it to the private constructor, which checks every required field. correctErrors can be run
 * first to put placeholders into missing required fields. toString, hashCode and equals all walk
 * the twelve fields in the same order.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Cluster private constructor(builder: Builder) {
    /**
     * Each requireNotNull below throws IllegalArgumentException naming the field when the builder
     * left it null. The first missing field in declaration order is the one reported.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    /**
     * The optional fields are copied as given, and a null here simply prints as "null" in
     * toString.
     */
    public val endpoints: List<Endpoint>? = builder.endpoints
    public val errorInfo: List<ErrorInfo>? = builder.errorInfo
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val modifiedAt: Instant = requireNotNull(builder.modifiedAt) { "A non-null value must be provided for modifiedAt" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val networking: Networking? = builder.networking
    public val scheduler: Scheduler? = builder.scheduler
    public val size: Size? = builder.size
    public val slurmConfiguration: ClusterSlurmConfiguration? = builder.slurmConfiguration
    public val status: ClusterStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Cluster = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Cluster(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("endpoints=$endpoints,")
        append("errorInfo=$errorInfo,")
        append("id=$id,")
        append("modifiedAt=$modifiedAt,")
        append("name=$name,")
        append("networking=$networking,")
        append("scheduler=$scheduler,")
        append("size=$size,")
        append("slurmConfiguration=$slurmConfiguration,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds every field in declaration order with a multiplier of 31, using 0 for a null optional
     * field. Two clusters that differ only in status therefore still get different hashes in
     * general.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (endpoints?.hashCode() ?: 0)
        result = 31 * result + (errorInfo?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (modifiedAt.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (networking?.hashCode() ?: 0)
        result = 31 * result + (scheduler?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (slurmConfiguration?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is check, so only another Cluster
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as Cluster

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (endpoints != other.endpoints) return false
        if (errorInfo != other.errorInfo) return false
        if (id != other.id) return false
        if (modifiedAt != other.modifiedAt) return false
        if (name != other.name) return false
        if (networking != other.networking) return false
        if (scheduler != other.scheduler) return false
        if (size != other.size) return false
        if (slurmConfiguration != other.slurmConfiguration) return false
        if (status != other.status) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var endpoints: List<Endpoint>? = null
        public var errorInfo: List<ErrorInfo>? = null
        public var id: String? = null
        public var modifiedAt: Instant? = null
        public var name: String? = null
        public var networking: Networking? = null
        public var scheduler: Scheduler? = null
        public var size: Size? = null
        public var slurmConfiguration: ClusterSlurmConfiguration? = null
        public var status: ClusterStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Cluster = Cluster(this)

        /**
         * Fills only the required fields: empty strings for arn, id and name, epoch second 0 for
         * both instants, and SdkUnknown("no value provided") for status. After this, build()
         * passes every requireNotNull check. Optional fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (id == null) id = ""
            if (modifiedAt == null) modifiedAt = Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            // The status placeholder is an SdkUnknown value, so it never equals any named
            // ClusterStatus such as Active.
            if (status == null) status = ClusterStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
