/*
 * Sends one ad-received log as a form-encoded POST. The data query parameter is taken from the
 * given URL, re-encoded into the body with fixed log-type fields, and posted to the URL without
 * its query. Failures are not thrown: a non-success status or any exception is reported with the
 * action log through the crash handler held by AdConstants, when one exists. The connection is
 * disconnected at the end in every case.
 */
package app.ads.tracking

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.obleria.sdk.room.ActionLog
import app.ads.error.AdResponseException
import ads3.AdConstants
import app.cache.evict.CrashHandler
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal class AdReceivedLogSender(
    private val url: String,
    private val actionLog: ActionLog
) {
    fun send() {
        var connection: HttpURLConnection? = null
        try {
            val uri = Uri.parse(url)
            val dataVal = uri.getQueryParameter("data")
            // Passing url as the default keeps the whole string when it has no '?'.
            val urlWithoutQuery = url.substringBefore("?", url)

            val httpPost = FirebasePerfUrlConnection.instrument(URL(urlWithoutQuery).openConnection()) as HttpURLConnection
            connection = httpPost
            // The pattern writes a literal Z, so the zone is fixed to UTC to make that suffix
            // true.
            val timestampFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(ZoneOffset.UTC)
            val eventTimestamp = timestampFormat.format(ZonedDateTime.now())

            httpPost.apply {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                setRequestProperty("Connection", "close")
                setRequestProperty("X-Event-Timestamp", eventTimestamp)
                doOutput = true
                doInput = true
                useCaches = false
            }

            val postParams = StringBuilder()
            // A missing or blank data value leaves only the fixed log fields in the body.
            if (!dataVal.isNullOrBlank()) {
                postParams.append("data=").append(URLEncoder.encode(dataVal, "UTF-8")).append("&")
            }
            postParams.append("custom-log-type=ad_received&custom-log-desc=SDK에서 ad delivery 응답 수신 시")

            httpPost.outputStream.use { output ->
                output.write(postParams.toString().toByteArray(Charsets.UTF_8))
                output.flush()
            }

            httpPost.connect()

            val responseCode = httpPost.responseCode
            // Redirect codes count as success. For example, 404 with message Not Found is reported
            // as "Not Found HTTP response code: 404".
            if (responseCode !in 200..399) {
                val responseMessage = httpPost.responseMessage?.takeIf { it.isNotBlank() }
                var message =
                    "HTTP response code: ${httpPost.responseCode}"
                responseMessage?.let {
                    message = "$it $message"
                }

                (AdConstants.actionLogLazy.value as CrashHandler?)?.reportCaughtException(
                    AdResponseException(message),
                    actionLog
                )
            }
        } catch (exception: Exception) {
            (AdConstants.actionLogLazy.value as CrashHandler?)?.reportCaughtException(
                exception,
                actionLog
            )
        } finally {
            connection?.disconnect()
        }
    }
}
