package io.privonor.passkey.api

import com.squareup.moshi.JsonClass

/**
 * The WebAuthn options the server sends to start a passkey flow, kept as their JSON text: the
 * credential manager takes them as they are.
 */
@JsonClass(generateAdapter = true)
data class RequestOptions(val requestJson: String)
