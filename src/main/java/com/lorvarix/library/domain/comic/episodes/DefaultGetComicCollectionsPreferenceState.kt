/*
 * Emits the cached collections preference by reading the repository's getCachedEpisodeIds flow on
 * the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

import kotlinx.coroutines.Dispatchers

class DefaultGetComicCollectionsPreferenceState(private val repository: ComicEpisodesRepository) : GetComicCollectionsPreferenceState {
    companion object {}

    override fun invoke(): Flow<ComicEpisodesPreference> {
        // Values from getCachedEpisodeIds are passed through without mapping or defaults.
        return repository.getCachedEpisodeIds().flowOn(Dispatchers.IO)
    }
}
