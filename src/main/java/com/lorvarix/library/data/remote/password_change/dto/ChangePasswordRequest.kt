/*
 * Body of the change-password PUT: the current and new password.
 */
package com.lorvarix.library.data.remote.password_change.dto

data class ChangePasswordRequest(
    val password: String,
    val newPassword: String
)
