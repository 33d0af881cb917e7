/*
 * Pairs a User with its user token; the password-change flag defaults to false when omitted.
 */
package com.lorvarix.library.data.core.user

import com.lorvarix.library.data.core.AuthToken

data class UserWithAuthToken(
    val user: User,
    val authToken: AuthToken.UserToken,
    val isPasswordChangeRequired: Boolean = false
)
