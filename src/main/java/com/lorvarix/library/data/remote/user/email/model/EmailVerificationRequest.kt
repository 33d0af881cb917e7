/*
 * Holds an email and password pair, either of which may be null.
 */
package com.lorvarix.library.data.remote.user.email.model

data class EmailVerificationRequest(val email: String?, val password: String?)
