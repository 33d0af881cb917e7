/*
 * Holds the genre strings to exclude as one non-null list.
 */
package com.lorvarix.library.data.remote.genre.excluded.model

data class ExcludedGenresRequest(
    val excludes: List<String>
)
