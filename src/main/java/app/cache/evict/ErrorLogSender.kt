/*
 * Sends a stored error log to the remote log service with an HTTP PUT and, when the reply's JSON
 * carries status "200", marks the matching database row as sent. The class is a suspend function
 * of a CoroutineScope, and invoke hands off to send, which ignores its argument and does blocking
 * network I/O on the calling coroutine. Before sending and on any exception, send writes into the
 * shared MiscUtils label fields. Failures are logged and never rethrown, and the finally block
 * always disconnects any connection it opened.
 */
package app.cache.evict

import android.util.Log
import app.lorvarix.common.CommonUtils
import obleria.config.SdkConfig
import obleria.config.ProxyConfig
import app.types.LogLevel
import app.ads.ErrorLog
import app.logging.MiscUtils
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import org.json.JSONObject
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

class ErrorLogSender(
    private val logBuffer: ErrorLog,
    private val logId: Long?,
    private val holder: CrashHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = send(scope)

    fun send(param: Any?) {
        MiscUtils.defaultText = LogLevel.ERROR.label()
        MiscUtils.fallbackLabel = "sendErrorLog"
        Log.e("GlobalExceptionHandler", "sendErrorLog")
        var openedConnection: HttpURLConnection? = null
        try {
            // A null result from encryption ends the call before any connection opens, so nothing
            // is sent and the entry stays unsent.
            val data = CommonUtils.encryptSerialized(logBuffer) ?: return

            val url = URL("${SdkConfig.logBaseUrl}/api/v1/error-log")
            // The connection is wrapped with Firebase Performance instrumentation so the request
            // is measured; the cast is needed because instrument returns a plain URLConnection.
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            openedConnection = connection
            connection.requestMethod = "PUT"
            connection.setRequestProperty("Content-Type", "application/json; utf-8")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Connection", "close")
            ProxyConfig.proxyHost?.let { connection.setRequestProperty("X-Proxy-Host", it) }
            connection.doOutput = true

            val jsonBody = JSONObject()
            jsonBody.put("data", data)

            OutputStreamWriter(connection.outputStream).use {
                it.write(jsonBody.toString())
                it.flush()
                it.close()
            }

            // Any reply other than HTTP 200 returns quietly and leaves the entry unmarked.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return

            // The body is read as UTF-8 lines joined with newlines and parsed as JSON; status must
            // equal the string "200", so a numeric 200 in the reply fails the check and nothing is
            // marked.
            StringBuilder().apply {
                InputStreamReader(connection.inputStream, StandardCharsets.UTF_8).buffered()
                    .use {
                        it.forEachLine { append(it).append("\n") }
                    }
            }
                .run(StringBuilder::toString)
                .let(::JSONObject)
                .takeIf { it["status"] == "200" }
                // The server accepted the log, so the stored entry is marked as sent
                ?.also { logId?.let { holder.logDatabase?.actionLogDao()?.markAsSent(logId) } }
        } catch (e: Exception) {
            // This also catches JSON parse errors from a malformed reply.
            val message = e.message ?: e.toString()
            MiscUtils.defaultText = LogLevel.ERROR.label()
            MiscUtils.fallbackLabel = message
            Log.e("GlobalExceptionHandler", message)
        } finally {
            openedConnection?.disconnect()
        }
    }
}
