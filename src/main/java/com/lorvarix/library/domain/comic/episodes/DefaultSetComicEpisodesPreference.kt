/*
 * Applies an episodes preference by passing it to the repository's getCachedEpisodes and returning
 * that flow on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

import kotlinx.coroutines.Dispatchers

class DefaultSetComicEpisodesPreference(private val repository: ComicEpisodesRepository) : SetComicEpisodesPreference {
    companion object {}

    /**
     * No validation happens here; nullable results come straight from the repository.
     */
    override fun setPreference(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference?> {
        return repository.getCachedEpisodes(preference).flowOn(Dispatchers.IO)
    }
}
