/*
 * Groups the security group IDs and subnet IDs of a network setup as an immutable value. The lists
 * are assigned from the builder without copying, so the instance holds the same list objects the
 * caller set. Equality uses List equality, which compares element by element and depends on order,
 * so ["a","b"] and ["b","a"] differ.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Networking private constructor(builder: Builder) {
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val subnetIds: List<String>? = builder.subnetIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Networking = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Networking(")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = securityGroupIds?.hashCode() ?: 0
        // List hashCode also depends on element order, which keeps it consistent with equals.
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Networking

        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var securityGroupIds: List<String>? = null
        public var subnetIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Networking = Networking(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
