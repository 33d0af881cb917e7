package io.privonor.passkey

import io.privonor.joshi.JsonClass

/**
 * Parsed by PasskeyDataJsonAdapter. A missing or null uuid makes parsing fail.
 */
@JsonClass
data class PasskeyData(
    val uuid: String,
)
