/*
 * Stores bookmark settings by delegating to the repository's cacheBookmarkSettings and exposing
 * its flow, whose element type stays open as Flow<*>.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings

import kotlinx.coroutines.Dispatchers

class DefaultSetComicEpisodeBookmarkSettings(private val repository: ComicEpisodeBookmarkRepository) :
    SetComicEpisodeBookmarkSettings {

    companion object {}

    /**
     * The settings are not checked or copied here. Whatever the repository emits, or throws,
     * reaches the collector.
     */
    override fun setSettings(settings: ComicEpisodeBookmarkSettings): Flow<*> {
        // The settings go to cacheBookmarkSettings unchanged. The cache work runs on IO.
        return repository.cacheBookmarkSettings(settings).flowOn(Dispatchers.IO)
    }
}
