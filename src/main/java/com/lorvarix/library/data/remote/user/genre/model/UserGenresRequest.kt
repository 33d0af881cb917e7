/*
 * Request model carrying an optional list of genre strings, defaulting to null.
 */
package com.lorvarix.library.data.remote.user.genre.model

data class UserGenresRequest(
    val includes: List<String>? = null
)
