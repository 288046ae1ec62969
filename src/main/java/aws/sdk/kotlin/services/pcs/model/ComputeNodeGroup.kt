/*
 * Holds one compute node group as an immutable value that can only be made through its nested
 * Builder. The private constructor reads each Builder field once: the eight optional ones are
 * passed through, and the ten required ones go through requireNotNull, so a missing required field
 * throws IllegalArgumentException naming that field. The companion invoke runs a configuration
 * block on a fresh Builder, and copy seeds a Builder from an existing group before its block runs.
 * equals, hashCode and toString all cover the same eighteen properties in the same order.
 * correctErrors fills unset required Builder fields with fixed defaults so that build can succeed.
 */
package aws.sdk.kotlin.services.pcs.model

/**
 * A group of identically configured Amazon EC2 instances that run in a cluster.
 */
public class ComputeNodeGroup private constructor(builder: Builder) {
    /**
     * The ID of the Amazon Machine Image (AMI) associated with the compute node group.
     */
    public val amiId: kotlin.String? = builder.amiId
    /**
     * The Amazon Resource Name (ARN) of the compute node group.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The ID of the cluster of the compute node group.
     */
    public val clusterId: kotlin.String = requireNotNull(builder.clusterId) { "A non-null value must be provided for clusterId" }
    /**
     * The date and time the compute node group was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    /**
     * Optional and stays null when the Builder never set it; the Builder can supply it either by
     * assignment or through its customLaunchTemplate(block) helper.
     */
    public val customLaunchTemplate: aws.sdk.kotlin.services.pcs.model.CustomLaunchTemplate? = builder.customLaunchTemplate
    /**
     * Optional list where null and an empty list are different values, so equals treats a group
     * with errorInfo = null as unequal to one with emptyList().
     */
    public val errorInfo: List<aws.sdk.kotlin.services.pcs.model.ErrorInfo>? = builder.errorInfo
    /**
     * The Amazon Resource Name (ARN) of the AWS Identity and Access Management (IAM) instance profile associated with the compute node group.
     */
    public val iamInstanceProfileArn: kotlin.String = requireNotNull(builder.iamInstanceProfileArn) { "A non-null value must be provided for iamInstanceProfileArn" }
    /**
     * The ID of the compute node group.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * Required, so a null list throws here, but an empty list passes the check and is kept as a
     * valid value.
     */
    public val instanceConfigs: List<aws.sdk.kotlin.services.pcs.model.InstanceConfig> = requireNotNull(builder.instanceConfigs) { "A non-null value must be provided for instanceConfigs" }
    /**
     * The date and time the compute node group was last modified.
     */
    public val modifiedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.modifiedAt) { "A non-null value must be provided for modifiedAt" }
    /**
     * The name that identifies the compute node group.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * This property and the next four are optional and taken from the Builder with no null check;
     * purchaseOption is the only one of the five without a block-style helper on the Builder.
     */
    public val nodeLifecycleActions: aws.sdk.kotlin.services.pcs.model.NodeLifecycleActions? = builder.nodeLifecycleActions
    public val purchaseOption: aws.sdk.kotlin.services.pcs.model.PurchaseOption? = builder.purchaseOption
    public val scalingConfiguration: aws.sdk.kotlin.services.pcs.model.ScalingConfiguration? = builder.scalingConfiguration
    public val slurmConfiguration: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfiguration? = builder.slurmConfiguration
    public val spotOptions: aws.sdk.kotlin.services.pcs.model.SpotOptions? = builder.spotOptions
    /**
     * The current status of the compute node group.
     */
    public val status: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * The subnet IDs that the compute node group uses.
     */
    public val subnetIds: List<kotlin.String> = requireNotNull(builder.subnetIds) { "A non-null value must be provided for subnetIds" }

    /**
     * Makes the construction syntax ComputeNodeGroup { name = ...; ... } available, which resolves
     * to invoke below.
     */
    public companion object {
        /**
         * Creates an empty Builder, applies the block, then builds, so any required field the
         * block leaves null makes build throw IllegalArgumentException.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup = Builder().apply(block).build()
    }

    /**
     * Prints all eighteen properties in declaration order as name=value, with a comma after each
     * one except subnetIds. Null optionals print as null and lists use their own toString, for
     * example amiId=null,...,subnetIds=[a, b]).
     */
    override fun toString(): kotlin.String = buildString {
        append("ComputeNodeGroup(")
        append("amiId=$amiId,")
        append("arn=$arn,")
        append("clusterId=$clusterId,")
        append("createdAt=$createdAt,")
        append("customLaunchTemplate=$customLaunchTemplate,")
        append("errorInfo=$errorInfo,")
        append("iamInstanceProfileArn=$iamInstanceProfileArn,")
        append("id=$id,")
        append("instanceConfigs=$instanceConfigs,")
        append("modifiedAt=$modifiedAt,")
        append("name=$name,")
        append("nodeLifecycleActions=$nodeLifecycleActions,")
        append("purchaseOption=$purchaseOption,")
        append("scalingConfiguration=$scalingConfiguration,")
        append("slurmConfiguration=$slurmConfiguration,")
        append("spotOptions=$spotOptions,")
        append("status=$status,")
        append("subnetIds=$subnetIds")
        append(")")
    }

    /**
     * Combines the same properties that equals compares, in the same order, with the 31-multiplier
     * scheme, so equal groups get equal hashes; null optionals contribute 0. Example: if amiId is
     * null the seed is 0, and after arn the result is 31*0 + arn.hashCode(); later steps may
     * overflow Int and simply wrap around.
     */
    override fun hashCode(): kotlin.Int {
        var result = amiId?.hashCode() ?: 0
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (clusterId.hashCode())
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (customLaunchTemplate?.hashCode() ?: 0)
        result = 31 * result + (errorInfo?.hashCode() ?: 0)
        result = 31 * result + (iamInstanceProfileArn.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (instanceConfigs.hashCode())
        result = 31 * result + (modifiedAt.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (nodeLifecycleActions?.hashCode() ?: 0)
        result = 31 * result + (purchaseOption?.hashCode() ?: 0)
        result = 31 * result + (scalingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (slurmConfiguration?.hashCode() ?: 0)
        result = 31 * result + (spotOptions?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (subnetIds.hashCode())
        return result
    }

    /**
     * Two groups are equal only if they have the exact same runtime class and all eighteen
     * properties match; lists compare element by element through their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The class check above guarantees that this cast succeeds.
        other as aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup
        
        // Kotlin's != handles null on either side, and the first mismatching property returns
        // false without checking the rest.
        if (amiId != other.amiId) return false
        if (arn != other.arn) return false
        if (clusterId != other.clusterId) return false
        if (createdAt != other.createdAt) return false
        if (customLaunchTemplate != other.customLaunchTemplate) return false
        if (errorInfo != other.errorInfo) return false
        if (iamInstanceProfileArn != other.iamInstanceProfileArn) return false
        if (id != other.id) return false
        if (instanceConfigs != other.instanceConfigs) return false
        if (modifiedAt != other.modifiedAt) return false
        if (name != other.name) return false
        if (nodeLifecycleActions != other.nodeLifecycleActions) return false
        if (purchaseOption != other.purchaseOption) return false
        if (scalingConfiguration != other.scalingConfiguration) return false
        if (slurmConfiguration != other.slurmConfiguration) return false
        if (spotOptions != other.spotOptions) return false
        if (status != other.status) return false
        if (subnetIds != other.subnetIds) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup = Builder(this).apply(block).build()

    /**
     * Mutable holder in which every property is nullable; no value is checked until build runs the
     * requireNotNull calls in the constructor.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ID of the Amazon Machine Image (AMI) associated with the compute node group.
         */
        public var amiId: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) of the compute node group.
         */
        public var arn: kotlin.String? = null
        /**
         * The ID of the cluster of the compute node group.
         */
        public var clusterId: kotlin.String? = null
        /**
         * The date and time the compute node group was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        // Can also be set through customLaunchTemplate(block) below, which replaces any earlier
        // value instead of merging with it.
        public var customLaunchTemplate: aws.sdk.kotlin.services.pcs.model.CustomLaunchTemplate? = null
        public var errorInfo: List<aws.sdk.kotlin.services.pcs.model.ErrorInfo>? = null
        /**
         * The Amazon Resource Name (ARN) of the AWS Identity and Access Management (IAM) instance profile associated with the compute node group.
         */
        public var iamInstanceProfileArn: kotlin.String? = null
        /**
         * The ID of the compute node group.
         */
        public var id: kotlin.String? = null
        // If this is still null at build time, build throws; an empty list is accepted.
        public var instanceConfigs: List<aws.sdk.kotlin.services.pcs.model.InstanceConfig>? = null
        /**
         * The date and time the compute node group was last modified.
         */
        public var modifiedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The name that identifies the compute node group.
         */
        public var name: kotlin.String? = null
        public var nodeLifecycleActions: aws.sdk.kotlin.services.pcs.model.NodeLifecycleActions? = null
        public var purchaseOption: aws.sdk.kotlin.services.pcs.model.PurchaseOption? = null
        public var scalingConfiguration: aws.sdk.kotlin.services.pcs.model.ScalingConfiguration? = null
        public var slurmConfiguration: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfiguration? = null
        public var spotOptions: aws.sdk.kotlin.services.pcs.model.SpotOptions? = null
        /**
         * The current status of the compute node group.
         */
        public var status: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupStatus? = null
        /**
         * The subnet IDs that the compute node group uses.
         */
        public var subnetIds: List<kotlin.String>? = null

        // Starts every field as null and is used by invoke.
        @PublishedApi
        internal constructor()
        // Seeds every field from an existing group, which is what copy relies on; because the
        // source was itself built, every required field starts non-null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup) : this() {
            this.amiId = x.amiId
            this.arn = x.arn
            this.clusterId = x.clusterId
            this.createdAt = x.createdAt
            this.customLaunchTemplate = x.customLaunchTemplate
            this.errorInfo = x.errorInfo
            this.iamInstanceProfileArn = x.iamInstanceProfileArn
            this.id = x.id
            this.instanceConfigs = x.instanceConfigs
            this.modifiedAt = x.modifiedAt
            this.name = x.name
            this.nodeLifecycleActions = x.nodeLifecycleActions
            this.purchaseOption = x.purchaseOption
            this.scalingConfiguration = x.scalingConfiguration
            this.slurmConfiguration = x.slurmConfiguration
            this.spotOptions = x.spotOptions
            this.status = x.status
            this.subnetIds = x.subnetIds
        }

        // Passes this Builder to the private constructor, which reads each field into a val, so
        // reassigning a Builder field afterward does not change a group that was already built.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcs.model.ComputeNodeGroup = ComputeNodeGroup(this)

        // Builds a CustomLaunchTemplate from the block and stores it; each call replaces the
        // previous value. The four helpers below follow the same pattern for their own property
        // types.
        public fun customLaunchTemplate(block: aws.sdk.kotlin.services.pcs.model.CustomLaunchTemplate.Builder.() -> kotlin.Unit) {
            this.customLaunchTemplate = aws.sdk.kotlin.services.pcs.model.CustomLaunchTemplate(block)
        }
        
        public fun nodeLifecycleActions(block: aws.sdk.kotlin.services.pcs.model.NodeLifecycleActions.Builder.() -> kotlin.Unit) {
            this.nodeLifecycleActions = aws.sdk.kotlin.services.pcs.model.NodeLifecycleActions(block)
        }
        
        public fun scalingConfiguration(block: aws.sdk.kotlin.services.pcs.model.ScalingConfiguration.Builder.() -> kotlin.Unit) {
            this.scalingConfiguration = aws.sdk.kotlin.services.pcs.model.ScalingConfiguration(block)
        }
        
        public fun slurmConfiguration(block: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfiguration.Builder.() -> kotlin.Unit) {
            this.slurmConfiguration = aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfiguration(block)
        }
        
        public fun spotOptions(block: aws.sdk.kotlin.services.pcs.model.SpotOptions.Builder.() -> kotlin.Unit) {
            this.spotOptions = aws.sdk.kotlin.services.pcs.model.SpotOptions(block)
        }
        

        // Replaces each required field that is still null with a fixed default and leaves set
        // fields and every optional field as they are. String fields get an empty string,
        // createdAt and modifiedAt get fromEpochSeconds(0), and lists get an empty list. Example:
        // a Builder with only name set comes out with arn empty, createdAt at epoch second 0 and
        // subnetIds empty, and build then succeeds.
        internal fun correctErrors(): Builder {
            if (arn == null) {
                arn = ""
            }
            if (clusterId == null) {
                clusterId = ""
            }
            if (createdAt == null) {
                createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (iamInstanceProfileArn == null) {
                iamInstanceProfileArn = ""
            }
            if (id == null) {
                id = ""
            }
            if (instanceConfigs == null) {
                instanceConfigs = emptyList<aws.sdk.kotlin.services.pcs.model.InstanceConfig>()
            }
            if (modifiedAt == null) {
                modifiedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (name == null) {
                name = ""
            }
            // Uses the SdkUnknown variant with a fixed message, because no named status is chosen
            // here.
            if (status == null) {
                status = aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupStatus.SdkUnknown("no value provided")
            }
            if (subnetIds == null) {
                subnetIds = emptyList<kotlin.String>()
            }
            // Returns the same Builder, so a caller can chain build() directly after this call.
            return this
        }
    }
}
