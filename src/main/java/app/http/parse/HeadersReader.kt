package app.http.parse

import okio.BufferedSource
import okhttp3.Headers

class HeadersReader(
    source: BufferedSource
) {
    private val source: BufferedSource

    /** Number of bytes left to read. */
    private var headerLimit: Long = HEADER_LIMIT.toLong()

    init {
        this.source = source
    }

    /**
     * Reads header lines up to an empty line.
     */
    fun readHeaders(): Headers {
        val headers = Headers.Builder()
        while (true) {
            val line = readUtf8Line()
            // An empty line ends the header block and is not added.
            if (line.length == 0) break
            headers.add(line)
        }
        return headers.build()
    }

    // Reads one line and counts its length against the remaining limit
    fun readUtf8Line(): String {
        val line = source.readUtf8LineStrict(headerLimit)
        // One budget is shared across lines: 262144 at the start, then 262044 after a
        // 100-character line.
        headerLimit -= line.length.toLong()
        return line
    }

    companion object {
        /** Maximum number of bytes read for one header block. */
        private const val HEADER_LIMIT = 256 * 1024
    }
}
