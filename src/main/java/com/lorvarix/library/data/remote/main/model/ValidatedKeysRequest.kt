/*
 * Body posted by setValidate; both keys are required non-null strings.
 */
package com.lorvarix.library.data.remote.main.model

data class ValidatedKeysRequest(
    val encryptedKey: String,
    val identifierKey: String,
)
