/*
 * Holds the ARN of a secret used for JWT authentication as an immutable value. Only the ARN string
 * is kept, so toString prints that string as is. build copies the ARN into the instance, and
 * equality compares that field alone.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JwtAuth private constructor(builder: Builder) {
    public val secretArn: String? = builder.secretArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): JwtAuth = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JwtAuth(")
        append("secretArn=$secretArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = secretArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JwtAuth

        if (secretArn != other.secretArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null until set, so a JwtAuth built without setting it has a null secretArn.
         */
        public var secretArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JwtAuth = JwtAuth(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
