/*
 * Contract for streaming a comic and its episodes by alias, optionally keeping expired episodes.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlinx.coroutines.flow.Flow

interface ComicAndEpisodesDataSource {
    fun getComicAndEpisodes(comicAlias: String, withExpired: Boolean): Flow<ComicAndEpisodesResponse>
}
