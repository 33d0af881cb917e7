/*
 * Forwards the comic alias and refresh flag to ComicAndEpisodesRepository.getComicAndEpisodes and
 * returns that stream with its upstream moved onto Dispatchers.IO. A null response emitted by the
 * repository passes through unchanged, so collectors must handle null.
 */
package com.lorvarix.library.domain.comic.comicAndEpisodes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.comicAndEpisodes.ComicAndEpisodesRepository
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlinx.coroutines.flow.Flow

class DefaultGetComicAndEpisodes(
    private val repository: ComicAndEpisodesRepository
) : GetComicAndEpisodes {

    override fun getComicAndEpisodes(
        comicAlias: String,
        refresh: Boolean
    ): Flow<ComicAndEpisodesResponse?> {
        return repository.getComicAndEpisodes(comicAlias, refresh).flowOn(Dispatchers.IO)
    }

    companion object
}
