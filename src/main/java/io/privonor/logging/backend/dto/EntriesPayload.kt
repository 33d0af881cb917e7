/*
 * Wrapper object whose single "Entries" key carries a list of log entries.
 */
package io.privonor.logging.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EntriesPayload(
    @Json(name = "Entries")
    val entries: List<Entry>
)
