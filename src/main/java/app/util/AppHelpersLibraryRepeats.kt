package app.util

import okio.Buffer
import okio.ByteString
import okio.Path
import okio.Path.Companion.toPath
import floatiter.FloatSpanIterator
import floatspan.FloatSpan
import java.io.File

// Members of AppHelpers that repeat library internals (okio's path and byte-string helpers, the empty float range
// that AppHelpers implemented as FloatSpan) and that no app code calls, moved here unchanged; left out of the build.
internal object AppHelpersLibraryRepeats : FloatSpan {

    /**
     * The match ignores case, so "A.CLASS" also counts as a class file.
     */
    internal fun isNotClassFile(path: Path): Boolean {
        return path.name
            .endsWith(".class", true)
            .not()
    }

    /**
     * An odd length is rejected. A 6-character string gives 3 bytes; each pair's first character
     * is shifted left by 4 and added to the second.
     */
    internal fun hexToBytes(hex: String): ByteString {
        require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
        val length = hex.length / 2
        val bytes = ByteArray(length)
        for (index in 0 until length) {
            val charIndex = index * 2
            val high = Dh.b.a(hex[charIndex]) shl 4
            bytes[index] = (Dh.b.a(hex[charIndex + 1]) + high).toByte()
        }
        return ByteString.of(*bytes)
    }

    /**
     * The string is encoded as UTF-8, so a non-ASCII character takes more than one byte.
     */
    fun String.toByteString(): ByteString {
        val byteString = ByteString.of(*toByteArray(Charsets.UTF_8))
        return byteString
    }

    fun String.stringToPath(isDirectory: Boolean): Path {
        val buffer = Buffer()
        buffer.writeUtf8(this)
        return buffer.readUtf8().toPath(isDirectory)
    }

    fun File.fileToPath(): Path =
        toString().stringToPath(false)

    internal fun ByteArray.bytesToByteStringRange(endIndex: Int): ByteString {
        // -1234567890 stands for "no count given": the whole array is used.
        val end = if (endIndex == -1234567890) size else endIndex
        a.a_2.g(size, 0, end)
        // copyOfRange returns a new array, so later writes to the receiver do not reach the
        // result.
        return ByteString.of(*copyOfRange(0, end))
    }

    override val lower: Float
        get() = 0.0F

    override val upper: Float
        get() = 1.0F

    override fun contains(value: Float): Boolean = throw IllegalStateException("not implemented")

    /**
     * containsOrClosed is false for every value, in line with isEmpty being true despite the 0..1
     * bounds.
     */
    override fun containsOrClosed(value: Float): Boolean = false

    override fun iterator(): FloatSpanIterator = throw IllegalStateException("not implemented")

    override val isEmpty: Boolean
        get() = true
}
