/*
 * Groups genre responses under a named template; every field may be null.
 */
package com.lorvarix.library.data.remote.genre.model

data class GenreTemplatesResponse(
    val id: Long? = null,
    val name: String? = null,
    val genres: List<GenreResponse>? = null,
)
