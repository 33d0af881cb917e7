/*
 * One log line as sent to the backend: six required string fields, the line number included as
 * text, plus an optional stack trace.
 */
package io.privonor.logging.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Entry(
    @Json(name = "Timestamp")
    val timestamp: String,

    @Json(name = "Level")
    val level: String,

    @Json(name = "SDKService")
    val sdkService: String,

    @Json(name = "Message")
    val message: String,

    @Json(name = "File")
    val file: String,

    @Json(name = "Line")
    val line: String,

    @Json(name = "StackTrace")
    val stackTrace: String?

)
