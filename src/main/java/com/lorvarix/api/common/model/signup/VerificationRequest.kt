/*
 * Pairs an email with a token; both are required strings.
 */
package com.lorvarix.api.common.model.signup

data class VerificationRequest(val email: String, val token: String)
