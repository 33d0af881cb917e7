package com.lorvarix.library.domain.comic.comicAndEpisodes

import com.lorvarix.library.data.comic.comicAndEpisodes.ComicAndEpisodesRepository
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import dispatch.DataStreams
import dispatch.Workers
import stream.DataStream

/**
 * Returns the remote response model directly, with no mapping in this layer.
 */
class DefaultGetComicAndEpisodes(
    private val repository: ComicAndEpisodesRepository
) : GetComicAndEpisodes {

    override fun getComicAndEpisodes(
        comicAlias: String,
        refresh: Boolean
    ): DataStream<ComicAndEpisodesResponse> {
        // The repository method is called before runOn, on the caller's thread. The returned
        // stream is passed on.
        return DataStreams.runOn(repository.getComicAndEpisodes(comicAlias, refresh), Workers.background)
    }

    /**
     * Empty; it has no members of its own.
     */
    companion object
}
