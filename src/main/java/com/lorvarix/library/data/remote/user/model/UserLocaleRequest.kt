/*
 * Request model carrying a locale string, which, unlike the genre models, is non-null.
 */
package com.lorvarix.library.data.remote.user.model

data class UserLocaleRequest(
    val locale: String
)
