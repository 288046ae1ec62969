/*
 * Holds a parameterName and parameterValue pair that are both required, and the constructor
 * rejects a builder that lacks either one. If correctErrors is called before build, it turns
 * missing fields into empty strings. The companion invoke does not call correctErrors, so leaving
 * either field unset there throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SlurmCustomSetting private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder value is
     * null.
     */
    public val parameterName: String = requireNotNull(builder.parameterName) { "A non-null value must be provided for parameterName" }
    public val parameterValue: String = requireNotNull(builder.parameterValue) { "A non-null value must be provided for parameterValue" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SlurmCustomSetting = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SlurmCustomSetting(")
        append("parameterName=$parameterName,")
        append("parameterValue=$parameterValue")
        append(")")
    }

    /**
     * Both fields are non-null, so their hashes are combined directly as 31 * hash(name) +
     * hash(value).
     */
    override fun hashCode(): Int {
        var result = parameterName.hashCode()
        result = 31 * result + (parameterValue.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SlurmCustomSetting

        if (parameterName != other.parameterName) return false
        if (parameterValue != other.parameterValue) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var parameterName: String? = null
        public var parameterValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SlurmCustomSetting = SlurmCustomSetting(this)

        /**
         * This must run before build to get past the null checks, and a field that is already set
         * keeps its value.
         */
        internal fun correctErrors(): Builder {
            if (parameterName == null) parameterName = ""
            if (parameterValue == null) parameterValue = ""
            return this
        }
    }
}
