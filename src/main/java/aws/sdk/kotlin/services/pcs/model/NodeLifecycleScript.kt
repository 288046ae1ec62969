/*
 * Describes one lifecycle script: a name, an execution policy and an error behavior, which are
 * required, plus optional arguments and a script source. The constructor enforces the three
 * required fields with requireNotNull in declaration order, so with nothing set it fails first on
 * executionPolicy. correctErrors fills each missing required field so that build then succeeds:
 * SdkUnknown placeholders for the two policy types and an empty string for the name. Equality and
 * hashing cover all five fields.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NodeLifecycleScript private constructor(builder: Builder) {
    public val arguments: List<String>? = builder.arguments
    public val executionPolicy: ExecutionPolicy = requireNotNull(builder.executionPolicy) { "A non-null value must be provided for executionPolicy" }
    /**
     * This is non-null after construction, so callers can read name without a null check.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val onError: OnError = requireNotNull(builder.onError) { "A non-null value must be provided for onError" }
    public val scriptSource: ScriptSource? = builder.scriptSource

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NodeLifecycleScript = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NodeLifecycleScript(")
        append("arguments=$arguments,")
        append("executionPolicy=$executionPolicy,")
        append("name=$name,")
        append("onError=$onError,")
        append("scriptSource=$scriptSource")
        append(")")
    }

    /**
     * Folds the five fields in declaration order; only arguments and scriptSource can contribute 0
     * for null.
     */
    override fun hashCode(): Int {
        var result = arguments?.hashCode() ?: 0
        result = 31 * result + (executionPolicy.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (onError.hashCode())
        result = 31 * result + (scriptSource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NodeLifecycleScript

        if (arguments != other.arguments) return false
        if (executionPolicy != other.executionPolicy) return false
        if (name != other.name) return false
        if (onError != other.onError) return false
        if (scriptSource != other.scriptSource) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arguments: List<String>? = null
        public var executionPolicy: ExecutionPolicy? = null
        public var name: String? = null
        public var onError: OnError? = null
        public var scriptSource: ScriptSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeLifecycleScript = NodeLifecycleScript(this)

        /**
         * Leaves arguments and scriptSource as they are. For example, a builder with only onError
         * set ends with executionPolicy = SdkUnknown("no value provided"), name = "" and onError
         * kept.
         */
        internal fun correctErrors(): Builder {
            if (executionPolicy == null) executionPolicy = ExecutionPolicy.SdkUnknown("no value provided")
            if (name == null) name = ""
            if (onError == null) onError = OnError.SdkUnknown("no value provided")
            return this
        }
    }
}
