/*
 * Holds an immutable pair of optional error strings, a code and a message, built only through the
 * nested Builder. Callers use the companion invoke or copy, both of which fill a Builder with a
 * lambda and call build, which passes the builder to the private constructor so each property is
 * read once at construction. Equality, hashing and the string form all depend on both fields.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the error that occurs.
 *
 * @param code
 * The short-form error code.
 *
 * @param message
 * The detailed error information
 */
public class ErrorInfo private constructor(builder: Builder) {
    public val code: kotlin.String? = builder.code

    public val message: kotlin.String? = builder.message

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pcs.model.ErrorInfo = aws.sdk.kotlin.services.pcs.model.ErrorInfo.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ErrorInfo(")
        append("code=${ this@ErrorInfo.code }").append(',')
        append("message=${ this@ErrorInfo.message }")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0; for example a null code and the message "x" give 31 * 0 + 120 =
        // 120.
        var result = this@ErrorInfo.code?.hashCode() ?: 0
        result = 31 * result + (this@ErrorInfo.message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.pcs.model.ErrorInfo
        if (this@ErrorInfo.code != other.code) return false
        if (this@ErrorInfo.message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pcs.model.ErrorInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: kotlin.String? = null

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcs.model.ErrorInfo) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcs.model.ErrorInfo = aws.sdk.kotlin.services.pcs.model.ErrorInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
