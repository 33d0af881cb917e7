/*
 * Applies a collections preference by passing it to the repository's getCachedEpisodesPage and
 * returning that flow, run on IO.
 */
package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

import kotlinx.coroutines.Dispatchers

class DefaultSetComicCollectionsPreference(private val repository: ComicEpisodesRepository) : SetComicCollectionsPreference {
    companion object {}

    /**
     * The interface allows a null flow, but this code never returns null. Emitted values may still
     * be null.
     */
    override fun setCollectionsPreference(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference?>? {
        return repository.getCachedEpisodesPage(preference).flowOn(Dispatchers.IO)
    }
}
