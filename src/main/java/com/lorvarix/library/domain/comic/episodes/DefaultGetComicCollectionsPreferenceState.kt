package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

import kotlinx.coroutines.Dispatchers

class DefaultGetComicCollectionsPreferenceState(private val repository: ComicEpisodesRepository) : GetComicCollectionsPreferenceState {
    companion object {}

    /**
     * The return type is nullable at three levels, but this always returns a Flow. The list and
     * its items may still be null.
     */
    override fun invoke(): Flow<List<ComicEpisodesPreference?>?>? {
        return repository.getCachedEpisodeIds().flowOn(Dispatchers.IO)
    }
}
