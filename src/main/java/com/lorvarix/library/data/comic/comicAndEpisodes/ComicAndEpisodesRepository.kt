/*
 * Declares a lookup of a comic and its episodes by comicAlias and a Boolean contentAlias, emitting
 * a nullable ComicAndEpisodesResponse.
 */
package com.lorvarix.library.data.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlinx.coroutines.flow.Flow

interface ComicAndEpisodesRepository {

    fun getComicAndEpisodes(
        comicAlias: String,
        contentAlias: Boolean
    ): Flow<ComicAndEpisodesResponse?>
}
