/*
 * Holds an ad badge's string value, which may be null.
 */
package com.obleria.sdk.model.response.public_response

data class ObleRiaAdBadgeResponse(
    val value: String?
)
