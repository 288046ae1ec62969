/*
 * Request-side counterpart holding a required script caching policy and optional stages, built
 * from a DSL block. The constructor runs requireNotNull on the policy, so Builder().build() with
 * no policy throws IllegalArgumentException. correctErrors replaces a null policy with
 * SdkUnknown("no value provided") and returns the same builder, which lets build proceed.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NodeLifecycleActionsRequest private constructor(builder: Builder) {
    public val scriptCachingPolicy: ScriptCachingPolicy = requireNotNull(builder.scriptCachingPolicy) { "A non-null value must be provided for scriptCachingPolicy" }
    public val stages: NodeLifecycleStages? = builder.stages

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NodeLifecycleActionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NodeLifecycleActionsRequest(")
        append("scriptCachingPolicy=$scriptCachingPolicy,")
        append("stages=$stages")
        append(")")
    }

    override fun hashCode(): Int {
        // The policy needs no null guard here because the constructor has already rejected null.
        var result = scriptCachingPolicy.hashCode()
        result = 31 * result + (stages?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NodeLifecycleActionsRequest

        if (scriptCachingPolicy != other.scriptCachingPolicy) return false
        if (stages != other.stages) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var scriptCachingPolicy: ScriptCachingPolicy? = null
        public var stages: NodeLifecycleStages? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeLifecycleActionsRequest = NodeLifecycleActionsRequest(this)

        /**
         * Only the policy is filled in; stages stays null if unset, since it is optional in the
         * built value.
         */
        internal fun correctErrors(): Builder {
            if (scriptCachingPolicy == null) scriptCachingPolicy = ScriptCachingPolicy.SdkUnknown("no value provided")
            return this
        }
    }
}
