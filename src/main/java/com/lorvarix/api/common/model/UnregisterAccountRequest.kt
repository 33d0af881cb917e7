/*
 * Account removal request carrying a password, a selected option and a cause, with kind defaulting
 * to "retired".
 */
package com.lorvarix.api.common.model

data class UnregisterAccountRequest(
    val password: String,
    val selected: String,
    val cause: String,
    val kind: String = "retired"
) {

    /**
     * Checks fields in order and throws IllegalArgumentException on the first empty one; kind is
     * not checked.
     */
    fun isValid(): Boolean {
        if (password.isEmpty()) {
            throw IllegalArgumentException("password is null or empty")
        }
        if (selected.isEmpty()) {
            throw IllegalArgumentException("selected is null or empty")
        }
        if (cause.isEmpty()) {
            throw IllegalArgumentException("cause is null or empty")
        }
        return true
    }
}
