/*
 * Response from app/attest/generate; both keys are nullable and default to null.
 */
package com.lorvarix.library.data.remote.main.model

data class ValidateKeysResponse(
    val encryptKey: String? = null,
    val identifierKey: String? = null,
)
