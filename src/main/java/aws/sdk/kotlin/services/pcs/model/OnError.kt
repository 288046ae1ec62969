/*
 * Turns a string into one of a closed set of choices. Three singleton objects each hold a fixed
 * string in value, and SdkUnknown wraps any other string so that parsing never throws. fromValue
 * maps a string to its object, and values() lists only the known objects.
 */
package aws.sdk.kotlin.services.pcs.model

public sealed class OnError {
    public abstract val value: kotlin.String

    public object Continue : OnError() {
        override val value: kotlin.String = "CONTINUE"

        override fun toString(): kotlin.String = "Continue"
    }

    public object StopSequence : OnError() {
        override val value: kotlin.String = "STOP_SEQUENCE"

        override fun toString(): kotlin.String = "StopSequence"
    }

    public object Terminate : OnError() {
        override val value: kotlin.String = "TERMINATE"

        override fun toString(): kotlin.String = "Terminate"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OnError() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "continue" becomes SdkUnknown("continue")
         * rather than Continue.
         */
        public fun fromValue(value: kotlin.String): OnError = when (value) {
            "STOP_SEQUENCE" -> StopSequence
            "CONTINUE" -> Continue
            "TERMINATE" -> Terminate
            else -> SdkUnknown(value)
        }

        private val values: List<OnError> by lazy {
            listOf(
                Continue,
                StopSequence,
                Terminate,
            )
        }

        public fun values(): List<OnError> = values
    }
}
