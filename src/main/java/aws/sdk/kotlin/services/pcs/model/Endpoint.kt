/*
 * Describes a network endpoint by port, private IP address and type, all kept as nullable strings
 * in an immutable value. Callers write Endpoint { port = "..." }, which fills a fresh Builder and
 * hands it to the private constructor. equals, hashCode and toString cover all three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Endpoint private constructor(builder: Builder) {
    /**
     * The port is a string rather than a number, so it is stored exactly as supplied, with no
     * parsing.
     */
    public val port: String? = builder.port
    public val privateIpAddress: String? = builder.privateIpAddress
    public val type: String? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Endpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Endpoint(")
        append("port=$port,")
        append("privateIpAddress=$privateIpAddress,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = port?.hashCode() ?: 0
        result = 31 * result + (privateIpAddress?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes an Endpoint unequal to any object of another type, even
        // one with matching text.
        if (other == null || this::class != other::class) return false

        other as Endpoint

        if (port != other.port) return false
        if (privateIpAddress != other.privateIpAddress) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var port: String? = null
        public var privateIpAddress: String? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Endpoint = Endpoint(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
