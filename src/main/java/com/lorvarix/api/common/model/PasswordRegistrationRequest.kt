/*
 * Carries a new password; isValid throws IllegalArgumentException when it is empty and otherwise
 * returns true.
 */
package com.lorvarix.api.common.model

data class PasswordRegistrationRequest(
    val password: String
): AccountConnector {
    fun isValid(): Boolean {
        if (password.isEmpty()) {
            throw IllegalArgumentException("passsword is null or emtpy")
        }
        return true
    }
}
