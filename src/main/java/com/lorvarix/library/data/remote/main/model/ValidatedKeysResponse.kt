/*
 * Outcome of setValidate: one nullable isAuthenticated flag that defaults to null.
 */
package com.lorvarix.library.data.remote.main.model

data class ValidatedKeysResponse(
    val isAuthenticated: Boolean? = null,
)
