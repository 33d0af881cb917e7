/*
 * Implements ComicAndEpisodesRepository by passing both arguments unchanged to
 * ComicAndEpisodesDataSource. It moves the remote flow's upstream work onto Dispatchers.Default
 * and keeps no state of its own.
 */
package com.lorvarix.library.data.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.ComicAndEpisodesDataSource
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultComicAndEpisodesRepository(
    private val remote: ComicAndEpisodesDataSource
) : ComicAndEpisodesRepository {

    companion object {
    }

    override fun getComicAndEpisodes(
        comicAlias: String,
        contentAlias: Boolean
    ): Flow<ComicAndEpisodesResponse?> {
        // flowOn changes only the upstream context, so collectors still receive each value, null
        // included, in their own coroutine context.
        return remote.getComicAndEpisodes(comicAlias, contentAlias)
            .flowOn(Dispatchers.Default)
    }
}
