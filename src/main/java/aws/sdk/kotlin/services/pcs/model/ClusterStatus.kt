/*
 * Models cluster states as a sealed set of seven named objects plus SdkUnknown, which keeps any
 * other string. fromValue turns a wire string into one of these. Each value field holds the wire
 * string, while toString prints the Kotlin name instead.
 */
package aws.sdk.kotlin.services.pcs.model

public sealed class ClusterStatus {
    public abstract val value: String

    public object Active : ClusterStatus() {
        override val value: String = "ACTIVE"

        override fun toString(): String = "Active"
    }

    public object CreateFailed : ClusterStatus() {
        override val value: String = "CREATE_FAILED"

        override fun toString(): String = "CreateFailed"
    }

    public object Creating : ClusterStatus() {
        override val value: String = "CREATING"

        override fun toString(): String = "Creating"
    }

    public object DeleteFailed : ClusterStatus() {
        override val value: String = "DELETE_FAILED"

        override fun toString(): String = "DeleteFailed"
    }

    public object Deleting : ClusterStatus() {
        override val value: String = "DELETING"

        override fun toString(): String = "Deleting"
    }

    public object UpdateFailed : ClusterStatus() {
        override val value: String = "UPDATE_FAILED"

        override fun toString(): String = "UpdateFailed"
    }

    public object Updating : ClusterStatus() {
        override val value: String = "UPDATING"

        override fun toString(): String = "Updating"
    }

    /**
     * A data class, so two SdkUnknown instances with the same string are equal. The "no value
     * provided" placeholder in Cluster.Builder is one of these.
     */
    public data class SdkUnknown(override val value: String) : ClusterStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ACTIVE" gives Active, but "active" or an unlisted
         * string falls to SdkUnknown carrying the raw text.
         */
        public fun fromValue(value: String): ClusterStatus = when (value) {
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
         * Built on first use and cached. It lists the seven named states in alphabetical order and
         * never includes SdkUnknown.
         */
        private val values: List<ClusterStatus> by lazy {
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

        public fun values(): List<ClusterStatus> = values
    }
}
