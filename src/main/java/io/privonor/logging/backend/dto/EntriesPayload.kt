package io.privonor.logging.backend.dto

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

/**
 * One required key, Entries; an empty list is accepted.
 */
@JsonClass
internal data class EntriesPayload(
    @Json(name = "Entries")
    val entries: List<Entry>
)
