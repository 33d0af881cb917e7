/*
 * Implements RemoveComicEpisode by running the repository's remove on IO and mapping every
 * emission to Unit, so callers see each step complete but never the repository's value.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultRemoveComicEpisode(private val repository: ComicEpisodeRepository) : RemoveComicEpisode {

    override operator fun invoke(): Flow<Unit> {
        return repository.remove().map { }.flowOn(Dispatchers.IO)
    }

    companion object
}
