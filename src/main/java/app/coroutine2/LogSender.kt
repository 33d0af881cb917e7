/*
 * Sends one log entry as a form POST. The query's data parameter becomes a URL-encoded body, sent
 * to the URL with its query removed, plus a timestamp header from LogSender.pipeline. Status
 * 200–399 returns true; other codes go to onResult as a ResponseFailure and return false.
 */
package app.coroutine2

import android.net.Uri
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import network.ResponseFailure

class LogPostRequest(
    private val url: String,
    private val onResult: suspend (Exception) -> Unit
) {
    suspend fun run(): Boolean {
        val uri = Uri.parse(url)
        val requestURL = url.substringBefore("?")
        val data = uri.getQueryParameter("data")
        // For example, a URL ending log?data=a b&x=1 posts to the part before ? with body
        // data=a+b. Other parameters are dropped, and a missing or blank data value sends an empty
        // body.
        val body = if (data.isNullOrBlank()) "" else "data=${URLEncoder.encode(data, "UTF-8")}"

        val compatContext = LogSender.pipeline
        val connection = (FirebasePerfUrlConnection.instrument(URL(requestURL).openConnection()) as HttpURLConnection).apply {
            requestMethod = "POST"
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            setRequestProperty("Connection", "close")
            setRequestProperty("X-Event-Timestamp", compatContext.formatter.format(compatContext.clock()))
            doOutput = true
            doInput = true
            useCaches = false
        }

        try {
            connection.outputStream.use { os ->
                os.write(body.toByteArray(Charsets.UTF_8))
                os.flush()
            }

            connection.connect()

            return if (connection.responseCode in 200..399) {
                Log.d("Logger", "sendLog Success : ${connection.responseCode}")
                true
            } else {
                onResult(ResponseFailure(connection.responseCode, connection.responseMessage))
                Log.e("Logger", "sendLog Fail : ${connection.responseCode}")
                false
            }
        } finally {
            // This runs on success, failure or exception, so the connection is released even when
            // writing the body or reading the status throws.
            connection.disconnect()
        }
    }
}
