/*
 * Bundles a UserToken, its user id and a password-change flag defaulting to false.
 */
package com.lorvarix.library.data.core

public data class AuthTokenWithUserId(
	val token: AuthToken.UserToken,
	val userId: Long,
	val isPasswordChangeRequired: Boolean = false,
)
