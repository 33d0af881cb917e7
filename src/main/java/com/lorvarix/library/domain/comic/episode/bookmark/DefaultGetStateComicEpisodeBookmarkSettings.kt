package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository

import kotlinx.coroutines.Dispatchers

class DefaultGetStateComicEpisodeBookmarkSettings(private val repository: ComicEpisodeBookmarkRepository) :
        GetStateComicEpisodeBookmarkSettings {

    companion object {}

    override fun invoke(): Flow<*> {
        // The stored settings (getCachedBookmarks: the defaults stored first when none are), moved
        // to the IO dispatcher and passed through unchanged.
        return repository.getCachedBookmarks().flowOn(Dispatchers.IO)
    }
}
