/*
 * An ad image with a required URL, background colour and size; the landing and click fields
 * default to null.
 */
package com.obleria.sdk.model.response.public_response

data class ObleRiaImageResponse(
    val resourceUrl: String,
    val backgroundColor: String,
    val width: Int,
    val height: Int,
    val landingUrlType: String? = null,
    val landingUrl: String? = null,
    val clickUrls: List<String>? = null
)
