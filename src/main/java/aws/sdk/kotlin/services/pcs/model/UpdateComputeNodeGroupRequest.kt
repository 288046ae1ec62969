package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from the companion invoke or from copy. Every
 * property is read once from the builder, and later builder changes do not reach a built request.
 */
public class UpdateComputeNodeGroupRequest private constructor(builder: Builder) {
    public val amiId: kotlin.String? = builder.amiId

    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The name or unique identifier of the cluster to contain the compute node group.
     */
    public val clusterIdentifier: kotlin.String? = builder.clusterIdentifier

    /**
     * The name or unique identifier of the compute node group to update.
     */
    public val computeNodeGroupIdentifier: kotlin.String? = builder.computeNodeGroupIdentifier

    /**
     * A customer-managed launch template to use instead of the AWS PCS-managed launch template for the compute node
     * group.
     */
    public val customLaunchTemplate: aws.sdk.kotlin.services.pcs.model.CustomLaunchTemplate? =
        builder.customLaunchTemplate

    /**
     * The Amazon Resource Name (ARN) of the AWS Identity and Access Management (IAM) instance profile to associate with
     * the compute node group.
     */
    public val iamInstanceProfileArn: kotlin.String? = builder.iamInstanceProfileArn

    /**
     * The actions to perform on the compute node group when a node lifecycle event occurs.
     */
    public val nodeLifecycleActions: aws.sdk.kotlin.services.pcs.model.UpdateNodeLifecycleActionsRequest? =
        builder.nodeLifecycleActions

    /**
     * Describes the purchase option for the compute node group instances.
     */
    public val purchaseOption: aws.sdk.kotlin.services.pcs.model.PurchaseOption? = builder.purchaseOption

    /**
     * Specifies the boundaries of the compute node group auto scaling.
     */
    public val scalingConfiguration: aws.sdk.kotlin.services.pcs.model.ScalingConfigurationRequest? =
        builder.scalingConfiguration

    /**
     * Additional options for the Slurm scheduler.
     */
    public val slurmConfiguration: aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupSlurmConfigurationRequest? =
        builder.slurmConfiguration

    /**
     * Configuration for instance purchase options performed when the **spot** purchase option is selected.
     */
    public val spotOptions: aws.sdk.kotlin.services.pcs.model.SpotOptions? = builder.spotOptions

    /**
     * Specifies the EC2 subnets where Amazon PCS can create compute nodes.
     */
    public val subnetIds: List<kotlin.String>? = builder.subnetIds

    /**
     * Prints every property in declaration order. Only subnetIds, the last one, has no trailing
     * comma before the closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateComputeNodeGroupRequest(")
        append("amiId=$amiId,")
        append("clientToken=$clientToken,")
        append("clusterIdentifier=$clusterIdentifier,")
        append("computeNodeGroupIdentifier=$computeNodeGroupIdentifier,")
        append("customLaunchTemplate=$customLaunchTemplate,")
        append("iamInstanceProfileArn=$iamInstanceProfileArn,")
        append("nodeLifecycleActions=$nodeLifecycleActions,")
        append("purchaseOption=$purchaseOption,")
        append("scalingConfiguration=$scalingConfiguration,")
        append("slurmConfiguration=$slurmConfiguration,")
        append("spotOptions=$spotOptions,")
        append("subnetIds=$subnetIds")
        append(")")
    }

    /**
     * Any change to the compared fields must be made here and in equals together, or equal
     * requests could hash differently. A null field counts as 0, and each step multiplies by 31.
     * For example, with only clientToken = "a" set and amiId null, the first two steps give 31 * 0
     * + 97 = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = amiId?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (clusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (computeNodeGroupIdentifier?.hashCode() ?: 0)
        result = 31 * result + (customLaunchTemplate?.hashCode() ?: 0)
        result = 31 * result + (iamInstanceProfileArn?.hashCode() ?: 0)
        result = 31 * result + (nodeLifecycleActions?.hashCode() ?: 0)
        result = 31 * result + (purchaseOption?.hashCode() ?: 0)
        result = 31 * result + (scalingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (slurmConfiguration?.hashCode() ?: 0)
        result = 31 * result + (spotOptions?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        return result
    }

    /**
     * Comparing exact runtime classes, rather than using an is-check, keeps equals symmetric.
     * subnetIds lists compare element by element in order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above already returned false for any
        // other type.
        other as UpdateComputeNodeGroupRequest

        if (amiId != other.amiId) return false
        if (clientToken != other.clientToken) return false
        if (clusterIdentifier != other.clusterIdentifier) return false
        if (computeNodeGroupIdentifier != other.computeNodeGroupIdentifier) return false
        if (customLaunchTemplate != other.customLaunchTemplate) return false
        if (iamInstanceProfileArn != other.iamInstanceProfileArn) return false
        if (nodeLifecycleActions != other.nodeLifecycleActions) return false
        if (purchaseOption != other.purchaseOption) return false
        if (scalingConfiguration != other.scalingConfiguration) return false
        if (slurmConfiguration != other.slurmConfiguration) return false
        if (spotOptions != other.spotOptions) return false
        if (subnetIds != other.subnetIds) return false

        return true
    }

    /**
     * Fields not touched in block keep the values of this request. The default empty block yields
     * a request equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateComputeNodeGroupRequest = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write UpdateComputeNodeGroupRequest { ... }. Block runs on a fresh builder
        // whose fields all start as null.
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateComputeNodeGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var amiId: kotlin.String? = null

        public var clientToken: kotlin.String? = null

        /**
         * The name or unique identifier of the cluster to contain the compute node group.
         */
        public var clusterIdentifier: kotlin.String? = null

        /**
         * The name or unique identifier of the compute node group to update.
         */
        public var computeNodeGroupIdentifier: kotlin.String? = null

        /**
         * A customer-managed launch template to use instead of the AWS PCS-managed launch template for the compute node
         * group.
         */
        public var customLaunchTemplate: aws.sdk.kotlin.services.pcs.model.CustomLaunchTemplate? = null

        /**
         * The Amazon Resource Name (ARN) of the AWS Identity and Access Management (IAM) instance profile to associate with
         * the compute node group.
         */
        public var iamInstanceProfileArn: kotlin.String? = null

        /**
         * The actions to perform on the compute node group when a node lifecycle event occurs.
         */
        public var nodeLifecycleActions: aws.sdk.kotlin.services.pcs.model.UpdateNodeLifecycleActionsRequest? = null

        /**
         * Describes the purchase option for the compute node group instances.
         */
        public var purchaseOption: aws.sdk.kotlin.services.pcs.model.PurchaseOption? = null

        /**
         * Specifies the boundaries of the compute node group auto scaling.
         */
        public var scalingConfiguration: aws.sdk.kotlin.services.pcs.model.ScalingConfigurationRequest? = null

        /**
         * Additional options for the Slurm scheduler.
         */
        public var slurmConfiguration: aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupSlurmConfigurationRequest? =
            null

        /**
         * Configuration for instance purchase options performed when the **spot** purchase option is selected.
         */
        public var spotOptions: aws.sdk.kotlin.services.pcs.model.SpotOptions? = null

        /**
         * Specifies the EC2 subnets where Amazon PCS can create compute nodes.
         */
        public var subnetIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds a builder from an existing request so copy starts from every current value. Each
         * field is assigned by reference, so subnetIds and the nested models are shared with the
         * source rather than duplicated.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupRequest) : this() {
            this.amiId = x.amiId
            this.clientToken = x.clientToken
            this.clusterIdentifier = x.clusterIdentifier
            this.computeNodeGroupIdentifier = x.computeNodeGroupIdentifier
            this.customLaunchTemplate = x.customLaunchTemplate
            this.iamInstanceProfileArn = x.iamInstanceProfileArn
            this.nodeLifecycleActions = x.nodeLifecycleActions
            this.purchaseOption = x.purchaseOption
            this.scalingConfiguration = x.scalingConfiguration
            this.slurmConfiguration = x.slurmConfiguration
            this.spotOptions = x.spotOptions
            this.subnetIds = x.subnetIds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupRequest = aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupRequest(this)

        /**
         * A customer-managed launch template to use instead of the AWS PCS-managed launch template for the compute node
         * group.
         */
        public inline fun customLaunchTemplate(block: aws.sdk.kotlin.services.pcs.model.CustomLaunchTemplate.Builder.() -> kotlin.Unit) {
            // Replaces any earlier customLaunchTemplate outright with one built only from block.
            // Nothing set before is merged in. The same holds for the other nested-builder helpers
            // below.
            this.customLaunchTemplate = aws.sdk.kotlin.services.pcs.model.CustomLaunchTemplate.invoke(block)
        }

        /**
         * The actions to perform on the compute node group when a node lifecycle event occurs.
         */
        public inline fun nodeLifecycleActions(block: aws.sdk.kotlin.services.pcs.model.UpdateNodeLifecycleActionsRequest.Builder.() -> kotlin.Unit) {
            this.nodeLifecycleActions = aws.sdk.kotlin.services.pcs.model.UpdateNodeLifecycleActionsRequest.invoke(block)
        }

        /**
         * Specifies the boundaries of the compute node group auto scaling.
         */
        public inline fun scalingConfiguration(block: aws.sdk.kotlin.services.pcs.model.ScalingConfigurationRequest.Builder.() -> kotlin.Unit) {
            this.scalingConfiguration = aws.sdk.kotlin.services.pcs.model.ScalingConfigurationRequest.invoke(block)
        }

        /**
         * Additional options for the Slurm scheduler.
         */
        public inline fun slurmConfiguration(block: aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupSlurmConfigurationRequest.Builder.() -> kotlin.Unit) {
            this.slurmConfiguration = aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupSlurmConfigurationRequest.invoke(block)
        }

        /**
         * Configuration for instance purchase options performed when the **spot** purchase option is selected.
         */
        public inline fun spotOptions(block: aws.sdk.kotlin.services.pcs.model.SpotOptions.Builder.() -> kotlin.Unit) {
            this.spotOptions = aws.sdk.kotlin.services.pcs.model.SpotOptions.invoke(block)
        }

        /**
         * Returns the same builder with no field changed, so any null field is kept as it is.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupRequest.Builder {
            return this
        }
    }
}
