/*
 * Maps a remote genre with nullable fields onto the core genre type.
 */
package com.lorvarix.library.data.remote.genre.model

import com.lorvarix.library.data.core.genre.Genre

data class GenreResponse(
    val id: String? = null,
    val label: String? = null,
    val isAdult: Boolean? = null,
    val isRecommend: Boolean? = null,
    val description: String? = null,
) {

    /**
     * Fails with IllegalStateException on a null id or label; a null isAdult becomes false;
     * isRecommend and description are dropped.
     */
    fun toData(): Genre =
        Genre(
            id ?: error("Genre id was not found."),
            label ?: error("Genre label was not found."),
            isAdult == true,
        )
}
