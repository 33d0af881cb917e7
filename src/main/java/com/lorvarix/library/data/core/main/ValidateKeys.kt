/*
 * Carries an encrypt string and an identifier, both required with no defaults.
 */
package com.lorvarix.library.data.core.main

data class ValidateKeys(
    val encrypt: String,
    val identifier: String,
)
