/*
 * Wraps one optional uri in an immutable value whose equality, hash and text form depend only on
 * that uri. Instances come from the companion invoke, which applies a DSL block to a fresh Builder
 * and then builds it.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScriptSource private constructor(builder: Builder) {
    public val uri: String? = builder.uri

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScriptSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScriptSource(")
        append("uri=$uri")
        append(")")
    }

    override fun hashCode(): Int {
        var result = uri?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScriptSource

        if (uri != other.uri) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var uri: String? = null

        @PublishedApi
        internal constructor()

        /**
         * PublishedApi lets the public inline invoke call this internal function from code inlined
         * at the caller's site.
         */
        @PublishedApi
        internal fun build(): ScriptSource = ScriptSource(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
