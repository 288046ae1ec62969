/*
 * Maps the wire strings EVERY_BOOT and FIRST_BOOT_ONLY to singleton objects and wraps any other
 * string in SdkUnknown, so a value outside the known set still round-trips through value instead
 * of failing.
 */
package aws.sdk.kotlin.services.pcs.model

public sealed class ExecutionPolicy {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Lists only the two known singletons; SdkUnknown values never appear here.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.pcs.model.ExecutionPolicy> by lazy {
            listOf(
                aws.sdk.kotlin.services.pcs.model.ExecutionPolicy.EveryBoot,
                aws.sdk.kotlin.services.pcs.model.ExecutionPolicy.FirstBootOnly,
            )
        }

        /**
         * Returns the set of known [ExecutionPolicy] instances.
         */
        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.pcs.model.ExecutionPolicy> = values

        /**
         * Matching is exact and case-sensitive, so "every_boot" yields SdkUnknown("every_boot")
         * rather than EveryBoot.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.pcs.model.ExecutionPolicy =
            when (value) {
                "EVERY_BOOT" -> aws.sdk.kotlin.services.pcs.model.ExecutionPolicy.EveryBoot
                "FIRST_BOOT_ONLY" -> aws.sdk.kotlin.services.pcs.model.ExecutionPolicy.FirstBootOnly
                else -> aws.sdk.kotlin.services.pcs.model.ExecutionPolicy.SdkUnknown(value)
            }

    }

    public object EveryBoot : ExecutionPolicy() {
        override val value: kotlin.String = "EVERY_BOOT"

        override fun toString(): kotlin.String = "EveryBoot"
    }

    public object FirstBootOnly : ExecutionPolicy() {
        override val value: kotlin.String = "FIRST_BOOT_ONLY"

        override fun toString(): kotlin.String = "FirstBootOnly"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ExecutionPolicy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
