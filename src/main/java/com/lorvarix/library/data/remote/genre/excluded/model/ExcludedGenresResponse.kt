/*
 * Wraps excluded genres; the list defaults to null when absent, not empty.
 */
package com.lorvarix.library.data.remote.genre.excluded.model

data class ExcludedGenresResponse(
    val excludes: List<ExcludedGenre>? = null
)
