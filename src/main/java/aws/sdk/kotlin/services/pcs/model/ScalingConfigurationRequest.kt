/*
 * Request form of the scaling settings, holding optional maximum and minimum instance counts. It
 * is created via ScalingConfigurationRequest { minInstanceCount = 1; maxInstanceCount = 3 }, which
 * runs the block on a fresh Builder and passes it to the private constructor. Though it has the
 * same shape as ScalingConfiguration, it never equals one, because equals checks the runtime
 * class.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScalingConfigurationRequest private constructor(builder: Builder) {
    public val maxInstanceCount: Int? = builder.maxInstanceCount
    public val minInstanceCount: Int? = builder.minInstanceCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScalingConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScalingConfigurationRequest(")
        append("maxInstanceCount=$maxInstanceCount,")
        append("minInstanceCount=$minInstanceCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maxInstanceCount?.hashCode() ?: 0
        // With max 3 and min 1 the hash is 31*3 + 1 = 94; with both null it is 0.
        result = 31 * result + (minInstanceCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScalingConfigurationRequest

        if (maxInstanceCount != other.maxInstanceCount) return false
        if (minInstanceCount != other.minInstanceCount) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var maxInstanceCount: Int? = null
        public var minInstanceCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScalingConfigurationRequest = ScalingConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
