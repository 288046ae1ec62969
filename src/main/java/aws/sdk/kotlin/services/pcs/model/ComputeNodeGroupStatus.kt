/*
 * Represents compute node group states as seven singleton objects plus SdkUnknown for any unlisted
 * string. fromValue maps a status string to one of them. The value field holds the status string
 * as sent, while toString gives the object's Kotlin name.
 */
package aws.sdk.kotlin.services.pcs.model

public sealed class ComputeNodeGroupStatus {
    public abstract val value: String

    public object Active : ComputeNodeGroupStatus() {
        override val value: String = "ACTIVE"

        override fun toString(): String = "Active"
    }

    public object CreateFailed : ComputeNodeGroupStatus() {
        override val value: String = "CREATE_FAILED"

        override fun toString(): String = "CreateFailed"
    }

    public object Creating : ComputeNodeGroupStatus() {
        override val value: String = "CREATING"

        override fun toString(): String = "Creating"
    }

    public object DeleteFailed : ComputeNodeGroupStatus() {
        override val value: String = "DELETE_FAILED"

        override fun toString(): String = "DeleteFailed"
    }

    public object Deleting : ComputeNodeGroupStatus() {
        override val value: String = "DELETING"

        override fun toString(): String = "Deleting"
    }

    public object UpdateFailed : ComputeNodeGroupStatus() {
        override val value: String = "UPDATE_FAILED"

        override fun toString(): String = "UpdateFailed"
    }

    public object Updating : ComputeNodeGroupStatus() {
        override val value: String = "UPDATING"

        override fun toString(): String = "Updating"
    }

    /**
     * Keeps the unmatched string as its value, and data-class equality means SdkUnknown("X")
     * equals another SdkUnknown("X").
     */
    public data class SdkUnknown(override val value: String) : ComputeNodeGroupStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Compares the whole string exactly. For example, "DELETE_FAILED" returns DeleteFailed,
         * while "DELETE-FAILED" or a lower-case variant returns SdkUnknown with that text.
         */
        public fun fromValue(value: String): ComputeNodeGroupStatus = when (value) {
            "CREATING" -> Creating
            "ACTIVE" -> Active
            "UPDATING" -> Updating
            "DELETING" -> Deleting
            "CREATE_FAILED" -> CreateFailed
            "UPDATE_FAILED" -> UpdateFailed
            "DELETE_FAILED" -> DeleteFailed
            else -> SdkUnknown(value)
        }

        /**
         * Initialized lazily on first access. The list holds the seven named objects sorted by
         * name, and SdkUnknown is not part of it.
         */
        private val values: List<ComputeNodeGroupStatus> by lazy {
            listOf(
                Active,
                CreateFailed,
                Creating,
                DeleteFailed,
                Deleting,
                UpdateFailed,
                Updating,
            )
        }

        /**
         * Returns the same cached list instance on every call.
         */
        public fun values(): List<ComputeNodeGroupStatus> = values
    }
}
