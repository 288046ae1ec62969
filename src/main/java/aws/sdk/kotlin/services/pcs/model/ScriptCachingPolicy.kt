/*
 * Maps the wire strings CACHE and NO_CACHE to singleton objects and keeps any other string in
 * SdkUnknown, so an unrecognised value survives a round trip through value.
 */
package aws.sdk.kotlin.services.pcs.model

public sealed class ScriptCachingPolicy {
    public abstract val value: String

    public object Cache : ScriptCachingPolicy() {
        override val value: String = "CACHE"

        override fun toString(): String = "Cache"
    }

    public object NoCache : ScriptCachingPolicy() {
        override val value: String = "NO_CACHE"

        override fun toString(): String = "NoCache"
    }

    public data class SdkUnknown(override val value: String) : ScriptCachingPolicy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "cache" yields SdkUnknown("cache") and not
         * Cache.
         */
        public fun fromValue(value: String): ScriptCachingPolicy = when (value) {
            "CACHE" -> Cache
            "NO_CACHE" -> NoCache
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known singletons; SdkUnknown never appears here.
         */
        private val values: List<ScriptCachingPolicy> by lazy {
            listOf(
                Cache,
                NoCache,
            )
        }

        public fun values(): List<ScriptCachingPolicy> = values
    }
}
