/*
 * Implements SetComicEpisodeRental on IO and swaps argument order, so the repository's setRental
 * receives comicId before id, as in DefaultSetComicEpisodeFreeTimer.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetComicEpisodeRental(private val repository: ComicEpisodeRepository) : SetComicEpisodeRental {

    override fun setRental(id: Long, comicId: String): Flow<*> {
        return repository.setRental(comicId, id).flowOn(Dispatchers.IO)
    }

    companion object
}
