package aws.sdk.kotlin.services.pcs.model

/**
 * A queue accepts jobs and schedules their execution on instances.
 */
public class Queue private constructor(builder: Builder) {

    /**
     * The Amazon Resource Name (ARN) of the queue.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The ID of the cluster of the queue.
     */
    public val clusterId: kotlin.String = requireNotNull(builder.clusterId) { "A non-null value must be provided for clusterId" }

    /**
     * The list of compute node group configurations associated with the queue. Queues assign jobs to instances
     * in the associated compute node groups.
     */
    public val computeNodeGroupConfigurations: List<aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration> = requireNotNull(builder.computeNodeGroupConfigurations) { "A non-null value must be provided for computeNodeGroupConfigurations" }

    /**
     * The date and time the queue was created. The value is the UTC time zone.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    /**
     * An array of errors that Amazon PCS encountered while provisioning the queue.
     */
    public val errorInfo: List<aws.sdk.kotlin.services.pcs.model.ErrorInfo>? = builder.errorInfo

    /**
     * The generated unique ID of the queue.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The date and time the queue was last modified. The value is the UTC time zone.
     */
    public val modifiedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.modifiedAt) { "A non-null value must be provided for modifiedAt" }

    /**
     * The name of the queue.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * Additional Slurm-specific configuration that directly maps to Slurm settings.
     */
    public val slurmConfiguration: aws.sdk.kotlin.services.pcs.model.QueueSlurmConfiguration? = builder.slurmConfiguration

    /**
     * The provisioning status of the queue.
     */
    public val status: aws.sdk.kotlin.services.pcs.model.QueueStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        /**
         * build() throws IllegalArgumentException if any required field is still null. Only
         * errorInfo and slurmConfiguration may be left unset.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pcs.model.Queue = Builder().apply(block).build()
    }

    /**
     * Prints every field, including nested lists and errorInfo. Nothing is omitted or masked.
     */
    public override fun toString(): kotlin.String = buildString {
        append("Queue(")
        append("arn=$arn,")
        append("clusterId=$clusterId,")
        append("computeNodeGroupConfigurations=$computeNodeGroupConfigurations,")
        append("createdAt=$createdAt,")
        append("errorInfo=$errorInfo,")
        append("id=$id,")
        append("modifiedAt=$modifiedAt,")
        append("name=$name,")
        append("slurmConfiguration=$slurmConfiguration,")
        append("status=$status")
        append(")")
    }

    /**
     * Combines every field with multiplier 31 in declaration order. A null nullable field
     * contributes 0, which keeps hashCode consistent with equals.
     */
    public override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (clusterId.hashCode())
        result = 31 * result + (computeNodeGroupConfigurations.hashCode())
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (errorInfo?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (modifiedAt.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (slurmConfiguration?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        return result
    }

    /**
     * Every field takes part. Lists compare element by element, so two queues with the same node
     * group configurations in a different order are not equal.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Queue

        if (arn != other.arn) return false
        if (clusterId != other.clusterId) return false
        if (computeNodeGroupConfigurations != other.computeNodeGroupConfigurations) return false
        if (createdAt != other.createdAt) return false
        if (errorInfo != other.errorInfo) return false
        if (id != other.id) return false
        if (modifiedAt != other.modifiedAt) return false
        if (name != other.name) return false
        if (slurmConfiguration != other.slurmConfiguration) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The builder starts from this queue's values, so block only needs to set what changes. List
     * fields reuse the same references as this queue.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pcs.model.Queue = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the queue.
         */
        public var arn: kotlin.String? = null

        /**
         * The ID of the cluster of the queue.
         */
        public var clusterId: kotlin.String? = null

        /**
         * The list of compute node group configurations associated with the queue. Queues assign jobs to instances
         * in the associated compute node groups.
         */
        public var computeNodeGroupConfigurations: List<aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration>? = null

        /**
         * The date and time the queue was created. The value is the UTC time zone.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * An array of errors that Amazon PCS encountered while provisioning the queue.
         */
        public var errorInfo: List<aws.sdk.kotlin.services.pcs.model.ErrorInfo>? = null

        /**
         * The generated unique ID of the queue.
         */
        public var id: kotlin.String? = null

        /**
         * The date and time the queue was last modified. The value is the UTC time zone.
         */
        public var modifiedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the queue.
         */
        public var name: kotlin.String? = null

        /**
         * Additional Slurm-specific configuration that directly maps to Slurm settings.
         */
        public var slurmConfiguration: aws.sdk.kotlin.services.pcs.model.QueueSlurmConfiguration? = null

        /**
         * The provisioning status of the queue.
         */
        public var status: aws.sdk.kotlin.services.pcs.model.QueueStatus? = null

        @kotlin.PublishedApi
        internal constructor()
        // Carries over every field, so build() on an unchanged copy passes all the null checks.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcs.model.Queue) : this() {
            this.arn = x.arn
            this.clusterId = x.clusterId
            this.computeNodeGroupConfigurations = x.computeNodeGroupConfigurations
            this.createdAt = x.createdAt
            this.errorInfo = x.errorInfo
            this.id = x.id
            this.modifiedAt = x.modifiedAt
            this.name = x.name
            this.slurmConfiguration = x.slurmConfiguration
            this.status = x.status
        }

        // The Queue constructor runs the null checks in field order. The first missing required
        // field is the one reported.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcs.model.Queue = Queue(this)

        /**
         * Additional Slurm-specific configuration that directly maps to Slurm settings.
         */
        public fun slurmConfiguration(block: aws.sdk.kotlin.services.pcs.model.QueueSlurmConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier slurmConfiguration entirely; nothing set before is merged in.
            this.slurmConfiguration = aws.sdk.kotlin.services.pcs.model.QueueSlurmConfiguration.invoke(block)
        }

        // Gives each required field still null a placeholder so build() does not throw. Fields
        // already set are kept, and errorInfo and slurmConfiguration stay null. The result cannot
        // be told apart from a queue that really has these placeholder values.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (clusterId == null) clusterId = ""
            if (computeNodeGroupConfigurations == null) computeNodeGroupConfigurations = emptyList()
            // fromEpochSeconds(0) is the Unix epoch, so a missing timestamp reads as epoch second
            // 0 rather than failing.
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (id == null) id = ""
            if (modifiedAt == null) modifiedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            // This is an unknown status carrying a marker string, not one of the known QueueStatus
            // values.
            if (status == null) status = aws.sdk.kotlin.services.pcs.model.QueueStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
