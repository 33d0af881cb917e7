/*
 * Moshi-serializable wrapper around a single uuid string.
 */
package io.privonor.passkey

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasskeyData(
    val uuid: String,
)
