/*
 * Top-level upload body pairing one metadata object with one logs object under capitalized JSON
 * keys.
 */
package io.privonor.logging.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BatchSDKLogsRequest(
    @Json(name = "Metadata")
    val metadata: SDKMetaDataRequest,

    @Json(name = "Logs")
    val logs: SDKLogRequest
)
