/*
 * Value holder for one artist entry, in which role is the only nullable field.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Artist(
    val id: String,
    val name: String,
    val role: String?
)
