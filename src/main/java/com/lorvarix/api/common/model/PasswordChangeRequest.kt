/*
 * Holds the current and new password for a change request.
 */
package com.lorvarix.api.common.model

data class PasswordChangeRequest(
    val password: String,
    val newPassword: String
) {
    /**
     * Never returns false: the first empty field throws IllegalArgumentException, and
     * whitespace-only strings pass.
     */
    fun isValid(): Boolean {
        if (password.isEmpty()) {
            throw IllegalArgumentException("password is null")
        }
        if (newPassword.isEmpty()) {
            throw IllegalArgumentException("newPassword is null or emtpy")
        }
        return true
    }
}
