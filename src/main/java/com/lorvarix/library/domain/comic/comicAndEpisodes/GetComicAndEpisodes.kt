/*
 * Declares one operation that maps a comic alias and a refresh flag to a stream of a nullable
 * comic-and-episodes response.
 */
package com.lorvarix.library.domain.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlinx.coroutines.flow.Flow

interface GetComicAndEpisodes {
    fun getComicAndEpisodes(
        comicAlias: String,
        refresh: Boolean
    ): Flow<ComicAndEpisodesResponse?>
}
