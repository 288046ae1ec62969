/*
 * Wraps a purchase-option string in a sealed type, with four singleton objects for the known
 * strings and SdkUnknown for any other string. fromValue parses a string and value gives the same
 * string back, so fromValue(x).value equals x for every x.
 */
package aws.sdk.kotlin.services.pcs.model

public sealed class PurchaseOption {
    public abstract val value: kotlin.String

    public object CapacityBlock : PurchaseOption() {
        override val value: kotlin.String = "CAPACITY_BLOCK"

        override fun toString(): kotlin.String = "CapacityBlock"
    }

    public object InterruptibleCapacityReservation : PurchaseOption() {
        override val value: kotlin.String = "INTERRUPTIBLE_CAPACITY_RESERVATION"

        override fun toString(): kotlin.String = "InterruptibleCapacityReservation"
    }

    public object Ondemand : PurchaseOption() {
        override val value: kotlin.String = "ONDEMAND"

        override fun toString(): kotlin.String = "Ondemand"
    }

    public object Spot : PurchaseOption() {
        override val value: kotlin.String = "SPOT"

        override fun toString(): kotlin.String = "Spot"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal, even though each
     * fromValue call creates a new instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PurchaseOption() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): PurchaseOption = when (value) {
            "ONDEMAND" -> Ondemand
            "SPOT" -> Spot
            "INTERRUPTIBLE_CAPACITY_RESERVATION" -> InterruptibleCapacityReservation
            "CAPACITY_BLOCK" -> CapacityBlock
            else -> SdkUnknown(value)
        }

        /**
         * Built once, on first use. It holds only the four known options and never includes
         * SdkUnknown.
         */
        private val values: List<PurchaseOption> by lazy {
            listOf(
                CapacityBlock,
                InterruptibleCapacityReservation,
                Ondemand,
                Spot,
            )
        }

        public fun values(): List<PurchaseOption> = values
    }
}
