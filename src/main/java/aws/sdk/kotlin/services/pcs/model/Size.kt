/*
 * Represents the size values SMALL, MEDIUM and LARGE as singletons, with SdkUnknown holding any
 * other string unchanged. fromValue converts a wire string to a Size, and value converts it back.
 */
package aws.sdk.kotlin.services.pcs.model

public sealed class Size {
    public abstract val value: String

    public object Large : Size() {
        override val value: String = "LARGE"

        override fun toString(): String = "Large"
    }

    public object Medium : Size() {
        override val value: String = "MEDIUM"

        override fun toString(): String = "Medium"
    }

    public object Small : Size() {
        override val value: String = "SMALL"

        override fun toString(): String = "Small"
    }

    public data class SdkUnknown(override val value: String) : Size() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only exact matches are recognised, so "small" becomes SdkUnknown("small").
         */
        public fun fromValue(value: String): Size = when (value) {
            "SMALL" -> Small
            "MEDIUM" -> Medium
            "LARGE" -> Large
            else -> SdkUnknown(value)
        }

        /**
         * The list is ordered alphabetically by object name, not by size, and is built on the
         * first call to values().
         */
        private val values: List<Size> by lazy {
            listOf(
                Large,
                Medium,
                Small,
            )
        }

        public fun values(): List<Size> = values
    }
}
