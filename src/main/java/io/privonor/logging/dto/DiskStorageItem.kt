/*
 * Holds one log record for disk storage; the timestamp defaults to the current time, and tags
 * default to an empty list.
 */
package io.privonor.logging.dto

import com.squareup.moshi.JsonClass
import io.privonor.utils.Time
import io.privonor.utils.now

@JsonClass(generateAdapter = true)
data class DiskStorageItem(
    val timestamp: Time = now(),
    val level: Int,
    val message: String,
    val tags: List<String> = listOf(),
    val data: String? = null,
    val errorMessage: String? = null,
    val errorStackTrace: String? = null
)
