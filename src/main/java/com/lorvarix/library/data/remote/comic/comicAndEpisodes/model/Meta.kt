package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

/**
 * Only reachable through Comic.metadata, which is nullable.
 */
data class Meta(
    val copyright: String,
    val fromEpub: Boolean
)
