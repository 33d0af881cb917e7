/*
 * Holds the three OAuth request-token reply fields, each nullable, named after their keys.
 */
package com.lorvarix.library.data.remote.authentication.twitter.model

data class RequestTokenResponse(
    val oauth_token: String?,
    val oauth_token_secret: String?,
    val oauth_callback_confirmed: Boolean?
)
