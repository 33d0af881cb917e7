package com.lorvarix.library.domain.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository

import kotlinx.coroutines.Dispatchers

class DefaultGetComicEpisodesPreferenceState(private val repository: ComicEpisodesRepository) : GetComicEpisodesPreferenceState {
    companion object {}

    /**
     * This always returns a non-null Flow despite the nullable return type. Emitted values may be
     * null.
     */
    override fun invoke(): Flow<List<ComicEpisodesPreference>?>? {
        return repository.getCachedLatestEpisodes().flowOn(Dispatchers.IO)
    }
}
