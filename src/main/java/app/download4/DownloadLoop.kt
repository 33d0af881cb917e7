/*
 * Streams one HTTP GET into a file, resuming from a byte offset when one is given. The response
 * code decides the write mode: bytes are appended only after a 206 whose Content-Range start
 * matches the offset, any other 2xx rewrites the file from the start, and other codes throw. Each
 * chunk read reports the running byte count and the expected total to the progress function, until
 * the stream ends or the scope stops being active.
 */
package app.download4

import app.dispatch.SwitchFunction
import app.util.error.StringRuntimeException
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class DownloadLoop(
    private val target: File,
    private val url: String,
    private val offset: Long,
    private val progress: SwitchFunction,
) {

    suspend fun run(scope: CoroutineScope) {
        val parent = target.parentFile
        parent?.mkdirs()

        val connection = FirebasePerfUrlConnection.instrument(
            URL(url).openConnection()
        ) as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 60000
        connection.requestMethod = "GET"
        connection.doInput = true

        var writeOffset = offset
        if (offset > 0) {
            // Without this header the server sends the full body, so a fresh download sends none.
            connection.setRequestProperty("Range", "bytes=$offset-")
        }
        connection.connect()

        val code = connection.responseCode
        val append: Boolean
        if (code == 206 && offset > 0) {
            val contentRange = connection.getHeaderField("Content-Range")
            // For offset 500 and "bytes 500-999/1000", stripping the prefix and cutting at '-'
            // yields 500, which matches; a missing or unparsable header throws.
            val start = contentRange?.replace("bytes ", "")?.substringBefore('-')?.toLongOrNull()
                ?: throw IllegalStateException("Missing Content-Range for resumed download")
            if (start != offset) {
                throw IllegalStateException("Unexpected Content-Range start: $start")
            }
            append = true
        } else if (200 <= code && code < 300) {
            // The server ignored the range request, so the file is written from the start.
            writeOffset = 0
            append = false
        } else {
            if (code == 401 || code == 403) {
                // ZipDownloadCoroutine maps this StringRuntimeException to UrlExpired, while every
                // other non-2xx code becomes a generic failure.
                throw StringRuntimeException("Signed URL expired or unauthorized: HTTP $code")
            }
            throw IllegalStateException("ZIP download failed: $code")
        }

        var total = 0L
        val contentLength = connection.contentLengthLong
        // Total is the whole file size: resuming at 500 with 500 bytes sent gives 1000, while an
        // unknown length (-1) leaves it 0.
        if (contentLength > 0) total = writeOffset + contentLength

        connection.inputStream.use { input ->
            FileOutputStream(target, append).use { output ->
                val buffer = ByteArray(8192)
                // Cancellation ends the loop quietly without throwing, leaving the bytes written
                // so far in the file.
                while (scope.isActive) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    writeOffset += read
                    progress.invoke(writeOffset, total)
                }
            }
        }
    }
}
