/*
 * Email to verify, with a password that defaults to null.
 */
package com.lorvarix.api.common.model.signup

data class SendVerificationRequest(val email: String, val password: String? = null)
