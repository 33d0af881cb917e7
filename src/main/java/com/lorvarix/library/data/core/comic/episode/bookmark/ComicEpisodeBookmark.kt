/*
 * Value holder pairing comic and episode aliases with a scroll flag and integer offset.
 */
package com.lorvarix.library.data.core.comic.episode.bookmark

data class ComicEpisodeBookmark(
        val comicAlias: String,
        val episodeAlias: String,
        val scroll: Boolean,
        val offset: Int
)
