/*
 * Holds one cluster's Slurm settings as an immutable value with eight nullable properties, built
 * through a mutable DSL Builder. The companion invoke runs a caller's block on a fresh Builder,
 * and build passes that Builder to the private constructor, which reads each field once into a
 * val. The copy function seeds a Builder from an existing instance so the block only overrides
 * what it sets. The equals, hashCode and toString functions each cover all eight properties. The
 * nested-object setters reach the other model types through the companion references at the end of
 * the file.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *  The Slurm configuration for an AWS PCS cluster.
 * @param accounting The default Slurm accounting configuration for an AWS PCS cluster.
 * @param authKey The authentication key for communication between Slurm daemons.
 * @param cgroupCustomSettings Additional custom Slurm configuration parameters for `cgroup.conf`.
 * @param jwtAuth The JSON web token authentication setting for the AWS PCS cluster.
 * @param scaleDownIdleTimeInSeconds The amount of time in seconds a CPU node of an AWS PCS cluster has to be idle before the node scales down.
 * @param slurmCustomSettings Additional custom Slurm configuration parameters (for example, site-wide scheduling policies).
 * @param slurmRest The settings for the Slurm REST API that interacts with an AWS PCS cluster.
 * @param slurmdbdCustomSettings Additional custom Slurm configuration parameters for `slurmdbd.conf`.
 */
public class ClusterSlurmConfiguration private constructor(builder: Builder) {
    /**
     * Each property is read from the builder only during construction, so later changes to that
     * Builder do not reach this instance; lists are stored as the same references the builder
     * held.
     */
    public val accounting: aws.sdk.kotlin.services.pcs.model.Accounting? = builder.accounting
    public val authKey: aws.sdk.kotlin.services.pcs.model.SlurmAuthKey? = builder.authKey
    public val cgroupCustomSettings: List<aws.sdk.kotlin.services.pcs.model.CgroupCustomSetting>? = builder.cgroupCustomSettings
    public val jwtAuth: aws.sdk.kotlin.services.pcs.model.JwtAuth? = builder.jwtAuth
    public val scaleDownIdleTimeInSeconds: Int? = builder.scaleDownIdleTimeInSeconds
    public val slurmCustomSettings: List<aws.sdk.kotlin.services.pcs.model.SlurmCustomSetting>? = builder.slurmCustomSettings
    public val slurmRest: aws.sdk.kotlin.services.pcs.model.SlurmRest? = builder.slurmRest
    public val slurmdbdCustomSettings: List<aws.sdk.kotlin.services.pcs.model.SlurmdbdCustomSetting>? = builder.slurmdbdCustomSettings

    public companion object {
        /**
         * Lets callers write ClusterSlurmConfiguration { ... }; any property the block leaves
         * unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.pcs.model.ClusterSlurmConfiguration {
            val builder = Builder().apply(block)
            return builder.build()
        }
    }

    /**
     * Prints the properties in declaration order, separated by commas, with unset ones shown as
     * null.
     */
    override fun toString(): String = buildString {
        append("ClusterSlurmConfiguration(")
        append("accounting=$accounting,")
        append("authKey=$authKey,")
        append("cgroupCustomSettings=$cgroupCustomSettings,")
        append("jwtAuth=$jwtAuth,")
        append("scaleDownIdleTimeInSeconds=$scaleDownIdleTimeInSeconds,")
        append("slurmCustomSettings=$slurmCustomSettings,")
        append("slurmRest=$slurmRest,")
        append("slurmdbdCustomSettings=$slurmdbdCustomSettings")
        append(")")
    }

    override fun hashCode(): Int {
        // Null properties contribute 0 and each later step multiplies by 31. With only
        // scaleDownIdleTimeInSeconds = 5 set, the result is 5 after that step, then 155, 4805 and
        // finally 148955.
        var result = accounting?.hashCode() ?: 0
        result = 31 * result + (authKey?.hashCode() ?: 0)
        result = 31 * result + (cgroupCustomSettings?.hashCode() ?: 0)
        result = 31 * result + (jwtAuth?.hashCode() ?: 0)
        result = 31 * result + (scaleDownIdleTimeInSeconds?.hashCode() ?: 0)
        result = 31 * result + (slurmCustomSettings?.hashCode() ?: 0)
        result = 31 * result + (slurmRest?.hashCode() ?: 0)
        result = 31 * result + (slurmdbdCustomSettings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime classes are compared, so an object of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as ClusterSlurmConfiguration

        if (accounting != other.accounting) return false
        if (authKey != other.authKey) return false
        // List properties compare element by element in order, and a null list does not equal an
        // empty one.
        if (cgroupCustomSettings != other.cgroupCustomSettings) return false
        if (jwtAuth != other.jwtAuth) return false
        if (scaleDownIdleTimeInSeconds != other.scaleDownIdleTimeInSeconds) return false
        if (slurmCustomSettings != other.slurmCustomSettings) return false
        if (slurmRest != other.slurmRest) return false
        if (slurmdbdCustomSettings != other.slurmdbdCustomSettings) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance; list references are shared
     * between the original and the copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.pcs.model.ClusterSlurmConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accounting: aws.sdk.kotlin.services.pcs.model.Accounting? = null
        public var authKey: aws.sdk.kotlin.services.pcs.model.SlurmAuthKey? = null
        public var cgroupCustomSettings: List<aws.sdk.kotlin.services.pcs.model.CgroupCustomSetting>? = null
        public var jwtAuth: aws.sdk.kotlin.services.pcs.model.JwtAuth? = null
        public var scaleDownIdleTimeInSeconds: Int? = null
        public var slurmCustomSettings: List<aws.sdk.kotlin.services.pcs.model.SlurmCustomSetting>? = null
        public var slurmRest: aws.sdk.kotlin.services.pcs.model.SlurmRest? = null
        public var slurmdbdCustomSettings: List<aws.sdk.kotlin.services.pcs.model.SlurmdbdCustomSetting>? = null

        // Both constructors are internal but published, so only public inline code or this module
        // can create a Builder directly.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcs.model.ClusterSlurmConfiguration) : this()  {
            this.accounting = x.accounting
            this.authKey = x.authKey
            this.cgroupCustomSettings = x.cgroupCustomSettings
            this.jwtAuth = x.jwtAuth
            this.scaleDownIdleTimeInSeconds = x.scaleDownIdleTimeInSeconds
            this.slurmCustomSettings = x.slurmCustomSettings
            this.slurmRest = x.slurmRest
            this.slurmdbdCustomSettings = x.slurmdbdCustomSettings
        }

        // Performs no validation, so any combination of nulls yields an instance.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcs.model.ClusterSlurmConfiguration = ClusterSlurmConfiguration(this)

        // Calls the Accounting companion's invoke with the block and replaces any earlier
        // accounting value as a whole rather than merging into it.
        public fun accounting(block: aws.sdk.kotlin.services.pcs.model.Accounting.Builder.() -> kotlin.Unit) {
            this.accounting = awsSdkKotlinServicesPcsModelAccountingDslBuilderRef(block)
        }

        // Replaces authKey with a newly built SlurmAuthKey, in the same way as the accounting
        // setter.
        public fun authKey(block: aws.sdk.kotlin.services.pcs.model.SlurmAuthKey.Builder.() -> kotlin.Unit) {
            this.authKey = awsSdkKotlinServicesPcsModelSlurmAuthKeyDslBuilderRef(block)
        }

        // Replaces jwtAuth with a newly built JwtAuth.
        public fun jwtAuth(block: aws.sdk.kotlin.services.pcs.model.JwtAuth.Builder.() -> kotlin.Unit) {
            this.jwtAuth = awsSdkKotlinServicesPcsModelJwtAuthDslBuilderRef(block)
        }

        // Replaces slurmRest with a newly built SlurmRest.
        public fun slurmRest(block: aws.sdk.kotlin.services.pcs.model.SlurmRest.Builder.() -> kotlin.Unit) {
            this.slurmRest = awsSdkKotlinServicesPcsModelSlurmRestDslBuilderRef(block)
        }

        // Returns the builder unchanged, and build does not call it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the nested-builder DSL functions
private val awsSdkKotlinServicesPcsModelAccountingDslBuilderRef = aws.sdk.kotlin.services.pcs.model.Accounting
/**
 * Each of these private values holds a model type's companion object, which the Builder setters
 * call with their block.
 */
private val awsSdkKotlinServicesPcsModelSlurmAuthKeyDslBuilderRef = aws.sdk.kotlin.services.pcs.model.SlurmAuthKey
private val awsSdkKotlinServicesPcsModelJwtAuthDslBuilderRef = aws.sdk.kotlin.services.pcs.model.JwtAuth
private val awsSdkKotlinServicesPcsModelSlurmRestDslBuilderRef = aws.sdk.kotlin.services.pcs.model.SlurmRest
