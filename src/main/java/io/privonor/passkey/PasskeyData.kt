package io.privonor.passkey

import com.squareup.moshi.JsonClass

/**
 * Parsed by PasskeyDataJsonAdapter. A missing or null uuid makes parsing fail.
 */
@JsonClass
data class PasskeyData(
    val uuid: String,
)
