/*
 * Holds two optional ordered lists of NodeLifecycleScript, one per stage, as an immutable value.
 * Equality and hashing go through List, so they compare scripts pairwise in order using
 * NodeLifecycleScript.equals. Reordering the scripts within a stage therefore makes a different
 * value. Both lists are taken from the builder without copying.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NodeLifecycleStages private constructor(builder: Builder) {
    public val nodeBootstrapped: List<NodeLifecycleScript>? = builder.nodeBootstrapped
    /**
     * Independent of nodeBootstrapped; either list, both or neither may be set.
     */
    public val nodeReady: List<NodeLifecycleScript>? = builder.nodeReady

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NodeLifecycleStages = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NodeLifecycleStages(")
        append("nodeBootstrapped=$nodeBootstrapped,")
        append("nodeReady=$nodeReady")
        append(")")
    }

    override fun hashCode(): Int {
        // An empty list and null hash differently: an empty List hashes to 1, while null gives 0.
        var result = nodeBootstrapped?.hashCode() ?: 0
        result = 31 * result + (nodeReady?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NodeLifecycleStages

        if (nodeBootstrapped != other.nodeBootstrapped) return false
        if (nodeReady != other.nodeReady) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var nodeBootstrapped: List<NodeLifecycleScript>? = null
        public var nodeReady: List<NodeLifecycleScript>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeLifecycleStages = NodeLifecycleStages(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
