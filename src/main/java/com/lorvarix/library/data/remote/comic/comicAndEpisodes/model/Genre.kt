/*
 * Plain id and name pair, and both fields are non-null strings.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Genre(
    val id: String,
    val name: String
)
