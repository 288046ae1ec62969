/*
 * Groups a cluster identifier with an optional nested Slurm configuration update into one
 * immutable request value. Both fields may be null, and nothing in this class checks them.
 * Equality and hashing delegate to the nested UpdateClusterSlurmConfigurationRequest, so two
 * requests match only when their whole nested configurations compare equal.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateClusterRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val slurmConfiguration: UpdateClusterSlurmConfigurationRequest? = builder.slurmConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateClusterRequest(")
        append("clusterIdentifier=$clusterIdentifier,")
        append("slurmConfiguration=$slurmConfiguration")
        append(")")
    }

    /**
     * For example, with clusterIdentifier null and slurmConfiguration null the result is 31 * 0 +
     * 0 = 0.
     */
    override fun hashCode(): Int {
        var result = clusterIdentifier?.hashCode() ?: 0
        result = 31 * result + (slurmConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateClusterRequest

        if (clusterIdentifier != other.clusterIdentifier) return false
        if (slurmConfiguration != other.slurmConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        /**
         * Can be set to an object built with UpdateClusterSlurmConfigurationRequest { ... }.
         */
        public var slurmConfiguration: UpdateClusterSlurmConfigurationRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateClusterRequest = UpdateClusterRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
