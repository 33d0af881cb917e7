/*
 * Handles the server's reply to the start event, which the log lines call event 2000. process
 * turns the raw body into a JSONObject, and the success callback a(statusCode, jsonResponse) looks
 * in it for an "init_timestamp" value. When the value is found, it goes to the subclass's
 * onTimestamp, and then either the next event polled from the sender's e is sent or the sender's d
 * is set. A missing timestamp and the error callback both report through reportStartEventFailure,
 * which must be assigned before any response arrives.
 */
package com.fyber.fairbid

import app.coroutine.TwoArgFunction
import com.fyber.fairbid.internal.Logger
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream

public abstract class StartEventResponseHandler(
    val queuingEventSender: QueuingEventSender,
    val eventLogger: fd_2
) : s1_2() {

    /**
     * Called with the status code and a message on both failure paths; because it is lateinit,
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var reportStartEventFailure: TwoArgFunction

    // The trailing argument is not used.
    constructor(queuingEventSender: QueuingEventSender, eventLogger: fd_2, flags: Int) : this(queuingEventSender, eventLogger)

    @Throws(IOException::class, JSONException::class)
    override fun process(statusCode: Int, contentType: String?, body: InputStream): JSONObject? {
        var contentString: String? = ub_2.a(body)
        // An empty body is turned into null so that the fallback below parses "{}" instead of
        // failing on an empty string; any other text that is not valid JSON throws JSONException.
        if (contentString!!.isEmpty()) {
            contentString = null
        }

        // An empty body yields an object with no keys, so the success callback then takes the
        // missing-timestamp path.
        val json = JSONObject(contentString ?: "{}")
        return json
    }

    override fun a(statusCode: Int, jsonResponse: Any?): Boolean {
        jsonResponse as JSONObject?
        eventLogger.c("StartEventResponseHandler - Event 2000 reported successfully - Status code: $statusCode")

        if (jsonResponse != null) {
            // optLong returns the -1 fallback both when the key is absent and when its value can't
            // be read as a number, so a server that literally sends -1 is also treated as missing.
            val timestamp = jsonResponse.optLong("init_timestamp", -1)
            if (timestamp != -1L) {
                eventLogger.c("[StartEventResponseHandler] - The start event got a valid timestamp from the server -> $timestamp")
                onTimestamp(timestamp)
                // Takes at most one queued event off the sender's queue; the second argument to a
                // is passed as false.
                val nextEvent = queuingEventSender.e.poll()
                if (nextEvent != null) {
                    Logger.debug("[QueuingEventSender] The event ${nextEvent.a.a} will now be sent")
                    queuingEventSender.a(nextEvent, false)
                } else {
                    // compareAndSet only changes d when it is still false, so a repeated success
                    // leaves it set.
                    queuingEventSender.d.compareAndSet(false, true)
                }
                return true
            }
        }

        eventLogger.c("[StartEventResponseHandler] - The start event didn't get a valid timestamp from the server -> \n${jsonResponse?.toString(2)}")
        val errorMessage = "Missing \"init_timestamp\" key on the response"
        // Reports the missing key as a failure, even though the request itself succeeded, and the
        // method then returns false.
        reportStartEventFailure.invoke(statusCode, errorMessage)

        return false
    }

    override fun a(statusCode: Int, jsonResponse: Any?, errorMessage: String?) {
        jsonResponse as JSONObject?
        reportStartEventFailure.invoke(statusCode, errorMessage)

        var formattedErrorMessage = "[StartEventResponseHandler] Error (status code: $statusCode) while sending event 2000:\n"
        formattedErrorMessage += "Error message: $errorMessage"
        try {
            // toString(2) may throw JSONException; it is caught so the message is still logged,
            // just without the server feedback, and a null response appends the text "null".
            formattedErrorMessage += "\nError feedback from server:\n" + jsonResponse?.toString(2)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        eventLogger.a(formattedErrorMessage)
    }

    abstract fun onTimestamp(timestamp: Long)
}
