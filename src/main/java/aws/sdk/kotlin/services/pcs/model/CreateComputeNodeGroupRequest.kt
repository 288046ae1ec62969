/*
 * Describes the input for creating a compute node group as an immutable value with fourteen
 * nullable fields, filled in through its builder. Because nothing is required, build() never
 * throws. In the example, clusterIdentifier comes from the CreateCluster reply, and the group id
 * returned here is later used by the queue. toString, hashCode and equals all visit the fields in
 * the same alphabetical order.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateComputeNodeGroupRequest private constructor(builder: Builder) {
    public val amiId: String? = builder.amiId
    public val clientToken: String? = builder.clientToken
    /**
     * The example passes cluster.id from the CreateCluster response, so this request can only be
     * built after that call returns.
     */
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val computeNodeGroupName: String? = builder.computeNodeGroupName
    public val customLaunchTemplate: CustomLaunchTemplate? = builder.customLaunchTemplate
    public val iamInstanceProfileArn: String? = builder.iamInstanceProfileArn
    /**
     * A list of instance configurations; the example gives one entry with instanceType
     * "c6i.xlarge".
     */
    public val instanceConfigs: List<InstanceConfig>? = builder.instanceConfigs
    /**
     * Carries the caching policy and the per-stage scripts; the example puts a single script in
     * the nodeReady stage.
     */
    public val nodeLifecycleActions: NodeLifecycleActionsRequest? = builder.nodeLifecycleActions
    /**
     * The example chooses PurchaseOption.Spot and sets spotOptions alongside it with the
     * "capacity-optimized" strategy.
     */
    public val purchaseOption: PurchaseOption? = builder.purchaseOption
    /**
     * The example creates the group with minInstanceCount 0 and maxInstanceCount 4. A later
     * UpdateComputeNodeGroupRequest changes these to 1 and 8.
     */
    public val scalingConfiguration: ScalingConfigurationRequest? = builder.scalingConfiguration
    /**
     * Takes the same shared slurmCustomSettings list that the cluster request uses in the example.
     */
    public val slurmConfiguration: ComputeNodeGroupSlurmConfigurationRequest? = builder.slurmConfiguration
    public val spotOptions: SpotOptions? = builder.spotOptions
    /**
     * Plain subnet id strings; the example reuses the cluster's "subnet-0123".
     */
    public val subnetIds: List<String>? = builder.subnetIds
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateComputeNodeGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateComputeNodeGroupRequest(")
        append("amiId=$amiId,")
        append("clientToken=$clientToken,")
        append("clusterIdentifier=$clusterIdentifier,")
        append("computeNodeGroupName=$computeNodeGroupName,")
        append("customLaunchTemplate=$customLaunchTemplate,")
        append("iamInstanceProfileArn=$iamInstanceProfileArn,")
        append("instanceConfigs=$instanceConfigs,")
        append("nodeLifecycleActions=$nodeLifecycleActions,")
        append("purchaseOption=$purchaseOption,")
        append("scalingConfiguration=$scalingConfiguration,")
        append("slurmConfiguration=$slurmConfiguration,")
        append("spotOptions=$spotOptions,")
        append("subnetIds=$subnetIds,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Starts from amiId's hash, or 0 if null, and folds each further field with a factor of 31.
     * Changing any one of the fourteen fields therefore generally changes the result.
     */
    override fun hashCode(): Int {
        var result = amiId?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (clusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (computeNodeGroupName?.hashCode() ?: 0)
        result = 31 * result + (customLaunchTemplate?.hashCode() ?: 0)
        result = 31 * result + (iamInstanceProfileArn?.hashCode() ?: 0)
        result = 31 * result + (instanceConfigs?.hashCode() ?: 0)
        result = 31 * result + (nodeLifecycleActions?.hashCode() ?: 0)
        result = 31 * result + (purchaseOption?.hashCode() ?: 0)
        result = 31 * result + (scalingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (slurmConfiguration?.hashCode() ?: 0)
        result = 31 * result + (spotOptions?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class before comparing fields, so this equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as CreateComputeNodeGroupRequest

        if (amiId != other.amiId) return false
        if (clientToken != other.clientToken) return false
        if (clusterIdentifier != other.clusterIdentifier) return false
        if (computeNodeGroupName != other.computeNodeGroupName) return false
        if (customLaunchTemplate != other.customLaunchTemplate) return false
        if (iamInstanceProfileArn != other.iamInstanceProfileArn) return false
        if (instanceConfigs != other.instanceConfigs) return false
        if (nodeLifecycleActions != other.nodeLifecycleActions) return false
        if (purchaseOption != other.purchaseOption) return false
        if (scalingConfiguration != other.scalingConfiguration) return false
        if (slurmConfiguration != other.slurmConfiguration) return false
        if (spotOptions != other.spotOptions) return false
        if (subnetIds != other.subnetIds) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Every property starts as null. Properties left unset pass through to the built request as
     * null, since build() only hands this builder to the private constructor.
     */
    @SdkDsl
    public class Builder {
        public var amiId: String? = null
        public var clientToken: String? = null
        public var clusterIdentifier: String? = null
        public var computeNodeGroupName: String? = null
        public var customLaunchTemplate: CustomLaunchTemplate? = null
        public var iamInstanceProfileArn: String? = null
        public var instanceConfigs: List<InstanceConfig>? = null
        public var nodeLifecycleActions: NodeLifecycleActionsRequest? = null
        public var purchaseOption: PurchaseOption? = null
        public var scalingConfiguration: ScalingConfigurationRequest? = null
        public var slurmConfiguration: ComputeNodeGroupSlurmConfigurationRequest? = null
        public var spotOptions: SpotOptions? = null
        public var subnetIds: List<String>? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateComputeNodeGroupRequest = CreateComputeNodeGroupRequest(this)

        /**
         * Does nothing, because no field here needs a placeholder for build() to succeed.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
