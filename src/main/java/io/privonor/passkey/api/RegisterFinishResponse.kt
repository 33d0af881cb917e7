/*
 * Holds the reply to a finished registration, with one required message string.
 */
package io.privonor.passkey.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterFinishResponse(
    val message: String,
)
