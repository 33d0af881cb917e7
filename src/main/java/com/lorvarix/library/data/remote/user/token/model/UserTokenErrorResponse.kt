/*
 * Holds a token error reply; all four fields are nullable with null defaults.
 */
package com.lorvarix.library.data.remote.user.token.model

data class UserTokenErrorResponse(
    val status: String? = null,
    val error: String? = null,
    val description: String? = null,
    val code: String? = null
)
