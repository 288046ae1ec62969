// Stand-in for the outside runtime, written from this project's call sites: a point in time, read and printed as ISO-8601.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { ISO_8601 }

public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))

        public fun fromIso8601(text: String): Instant = Instant(java.time.Instant.parse(text))
    }
}
