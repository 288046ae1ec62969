/*
 * Holds an optional launch template identifier and version as an immutable value built through a
 * DSL block. The companion invoke creates a Builder, runs the caller's block on it, then calls
 * build, which copies each builder field into the new instance. Changing that builder afterwards
 * therefore does not affect the built value.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomLaunchTemplate private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val version: String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CustomLaunchTemplate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomLaunchTemplate(")
        append("id=$id,")
        append("version=$version")
        append(")")
    }

    /**
     * Each null field hashes as 0; for example, id null and version "a" gives 31*0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomLaunchTemplate

        if (id != other.id) return false
        if (version != other.version) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomLaunchTemplate = CustomLaunchTemplate(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
