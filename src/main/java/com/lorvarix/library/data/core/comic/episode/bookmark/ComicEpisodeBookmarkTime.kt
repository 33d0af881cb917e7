/*
 * Records when a comic episode bookmark was created, keyed by aliases.
 */
package com.lorvarix.library.data.core.comic.episode.bookmark

data class ComicEpisodeBookmarkTime(
    val comicAlias: String,
    val comicTitle: String,
    val episodeAlias: String,
    val createdAt: Long
)
