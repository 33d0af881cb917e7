/*
 * Holds an email and password pair; isValid throws on either empty value instead of returning
 * false.
 */
package com.lorvarix.api.common.model

/**
 * Account change request.
 *
 */
data class AccountChangeRequest(val email: String, val password: String) {

    fun isValid(): Boolean {
        if (email.isEmpty()) throw IllegalArgumentException("email is null or empty")
        if (password.isEmpty()) throw IllegalArgumentException("password is null or empty")
        return true
    }
}
