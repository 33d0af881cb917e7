/*
 * Holds a dotted version number whose first three parts become major, minor and patch, with -1 for
 * any part not given, and keeps any further parts as a list; subclasses share its comparison,
 * equality and printing.
 */
package app.metadata2

abstract class BinaryVersion(vararg val numbers: Int) {
    val major = numbers.getOrElse(0) { -1 }
    val minor = numbers.getOrElse(1) { -1 }
    val patch = numbers.getOrElse(2) { -1 }
    val extraNumbers = if (numbers.size > 3) {
        // Lengths from 4 to 1024 are kept; longer ones make construction throw.
        if (numbers.size > MAX_LENGTH) {
            throw IllegalArgumentException(
                "BinaryVersion with length more than $MAX_LENGTH are not supported. Provided length ${numbers.size}."
            )
        }
        numbers.drop(3)
    } else emptyList()

    companion object {
        private const val MAX_LENGTH = 1024
    }

    /**
     * Compares part by part and ignores extra numbers; for example, 1.4.0 is at least 1.3.9
     * because minor 4 beats 3.
     */
    fun isAtLeast(
        major: Int,
        minor: Int,
        patch: Int
    ): Boolean {
        if (this.major > major) {
            return true
        }
        if (this.major < major) {
            return false
        }
        if (this.minor > minor) {
            return true
        }
        if (this.minor < minor) {
            return false
        }
        return this.patch >= patch
    }

    override fun equals(other: Any?): Boolean {
        // The runtime class must match exactly, so different subclasses never compare equal.
        if (other == null || javaClass != other.javaClass) return false
        val version = other as BinaryVersion
        return (major == version.major && minor == version.minor && patch == version.patch &&
                extraNumbers == version.extraNumbers)
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    override fun toString(): String {
        val shortList = mutableListOf<Int>()

        // Stops at the first -1, so a version with no parts prints as unknown.
        for (number in numbers) {
            if (number != -1) {
                shortList.add(number)
            } else break
        }

        return if (shortList.isNotEmpty()) shortList.joinToString(".") else "unknown"
    }
}
