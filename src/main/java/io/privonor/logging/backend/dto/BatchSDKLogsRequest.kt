package io.privonor.logging.backend.dto

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

/**
 * Both wire keys are capitalized and required when parsing.
 */
@JsonClass
internal data class BatchSDKLogsRequest(
    @Json(name = "Metadata")
    val metadata: SDKMetaDataRequest,

    @Json(name = "Logs")
    val logs: SDKLogRequest
)
