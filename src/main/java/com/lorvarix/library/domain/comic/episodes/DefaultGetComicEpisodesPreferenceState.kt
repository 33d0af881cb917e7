/*
 * Emits the cached episodes preference by reading the repository's getCachedLatestEpisodes flow on
 * the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository

import kotlinx.coroutines.Dispatchers

class DefaultGetComicEpisodesPreferenceState(private val repository: ComicEpisodesRepository) : GetComicEpisodesPreferenceState {
    companion object {}

    override fun invoke(): Flow<ComicEpisodesPreference> {
        // Each preference is forwarded as received, with no default or mapping added here.
        return repository.getCachedLatestEpisodes().flowOn(Dispatchers.IO)
    }
}
