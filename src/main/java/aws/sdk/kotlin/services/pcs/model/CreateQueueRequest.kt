package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion used by the builder DSL to create nested QueueSlurmConfigurationRequest values
private val awsSdkKotlinServicesPcsModelQueueSlurmConfigurationRequestDslBuilderRef = QueueSlurmConfigurationRequest

public class CreateQueueRequest private constructor(builder: Builder) {
    /**
     * A client-generated idempotency token.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * "The name or PCS-generated ID of the cluster to create the queue in."
     */
    public val clusterIdentifier: String? = builder.clusterIdentifier

    /**
     * A list of compute node group configurations to associate with the queue.
     */
    public val computeNodeGroupConfigurations: List<aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration>? = builder.computeNodeGroupConfigurations

    /**
     * The name of the queue.
     */
    public val queueName: String? = builder.queueName

    /**
     * The Slurm configuration pieces in the queue.
     */
    public val slurmConfiguration: QueueSlurmConfigurationRequest? = builder.slurmConfiguration

    /**
     * An array of key-value pairs to apply to this resource.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateQueueRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, including clientToken and all tag keys and values.
     */
    override fun toString(): String = buildString {
        append("CreateQueueRequest(")
        append("clientToken=$clientToken,")
        append("clusterIdentifier=$clusterIdentifier,")
        append("computeNodeGroupConfigurations=$computeNodeGroupConfigurations,")
        append("queueName=$queueName,")
        append("slurmConfiguration=$slurmConfiguration,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Uses the usual fold with 31 in field order, where null counts as 0 and Int overflow wraps.
     * For example, if only queueName is set, the result is 961 * queueName.hashCode(), because the
     * two later fields each multiply by 31.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (clusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (computeNodeGroupConfigurations?.hashCode() ?: 0)
        result = 31 * result + (queueName?.hashCode() ?: 0)
        result = 31 * result + (slurmConfiguration?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so null and any other type are never equal.
        if (other == null || this::class != other::class) return false

        other as CreateQueueRequest

        // Lists and maps compare by content through their own equals, so tags held in different
        // map instances with the same entries still match.
        if (clientToken != other.clientToken) return false
        if (clusterIdentifier != other.clusterIdentifier) return false
        if (computeNodeGroupConfigurations != other.computeNodeGroupConfigurations) return false
        if (queueName != other.queueName) return false
        if (slurmConfiguration != other.slurmConfiguration) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The source request is never changed, and block edits a new builder seeded from it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateQueueRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A client-generated idempotency token.
         */
        public var clientToken: String? = null

        /**
         * "The name or PCS-generated ID of the cluster to create the queue in."
         */
        public var clusterIdentifier: String? = null

        /**
         * A list of compute node group configurations to associate with the queue.
         */
        public var computeNodeGroupConfigurations: List<aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupConfiguration>? = null

        /**
         * The name of the queue.
         */
        public var queueName: String? = null

        /**
         * The Slurm configuration pieces in the queue.
         */
        public var slurmConfiguration: QueueSlurmConfigurationRequest? = null

        /**
         * An array of key-value pairs to apply to this resource.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateQueueRequest) : this() {
            // Assigns the list and map references as they are, so a copy shares them with the
            // original.
            this.clientToken = x.clientToken
            this.clusterIdentifier = x.clusterIdentifier
            this.computeNodeGroupConfigurations = x.computeNodeGroupConfigurations
            this.queueName = x.queueName
            this.slurmConfiguration = x.slurmConfiguration
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateQueueRequest = CreateQueueRequest(this)

        // Sets slurmConfiguration to a new value built only from block, replacing any earlier
        // value wholesale.
        public fun slurmConfiguration(block: aws.sdk.kotlin.services.pcs.model.QueueSlurmConfigurationRequest.Builder.() -> Unit) {
            this.slurmConfiguration = awsSdkKotlinServicesPcsModelQueueSlurmConfigurationRequestDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
