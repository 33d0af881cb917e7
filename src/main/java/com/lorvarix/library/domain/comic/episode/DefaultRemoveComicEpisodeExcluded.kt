/*
 * Implements RemoveComicEpisodeExcluded by calling the repository's getEpisodesByIds with the
 * comic alias and ids, then discarding each emitted value with map { } so that the caller's Flow
 * carries only Unit.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultRemoveComicEpisodeExcluded(private val repository: ComicEpisodeRepository) :
        RemoveComicEpisodeExcluded {

    override fun removeComicEpisodeExcluded(comicAlias: String, removeIds: ArrayList<String>): Flow<Unit> {
        // removeIds is forwarded to getEpisodesByIds as is, and that call runs on IO.
        return repository.getEpisodesByIds(comicAlias, removeIds).map { }.flowOn(Dispatchers.IO)
    }

    companion object
}
