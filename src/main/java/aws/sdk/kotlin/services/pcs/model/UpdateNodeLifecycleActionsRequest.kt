/*
 * Holds an optional script caching policy and optional lifecycle stages for an update as one
 * immutable value. A policy from ScriptCachingPolicy.fromValue may be Cache, NoCache or
 * SdkUnknown. stages is a NodeLifecycleStages object compared through its own equals.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateNodeLifecycleActionsRequest private constructor(builder: Builder) {
    public val scriptCachingPolicy: ScriptCachingPolicy? = builder.scriptCachingPolicy
    public val stages: NodeLifecycleStages? = builder.stages

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateNodeLifecycleActionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNodeLifecycleActionsRequest(")
        append("scriptCachingPolicy=$scriptCachingPolicy,")
        append("stages=$stages")
        append(")")
    }

    override fun hashCode(): Int {
        // Cache and NoCache are singletons, so their hash stays the same within a run. An
        // SdkUnknown hashes by its string because it is a data class.
        var result = scriptCachingPolicy?.hashCode() ?: 0
        result = 31 * result + (stages?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNodeLifecycleActionsRequest

        // SdkUnknown("X") equals another SdkUnknown("X") because data classes compare by value.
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
        internal fun build(): UpdateNodeLifecycleActionsRequest = UpdateNodeLifecycleActionsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
