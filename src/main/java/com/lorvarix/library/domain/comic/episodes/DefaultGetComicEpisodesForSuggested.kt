package com.lorvarix.library.domain.comic.episodes

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository

import kotlinx.coroutines.Dispatchers

class DefaultGetComicEpisodesForSuggested(private val repository: ComicEpisodesRepository)
    : GetComicEpisodesForSuggested {

    companion object {}

    /**
     * userId may be null. All three arguments go to getForSuggested as given, and it is
     * collected on IO.
     */
    override fun getEpisodesForSuggested(userId: Long?, isAdult: Boolean, id: String): Flow<List<Comic>> {
        return repository.getForSuggested(
            userId, isAdult, id).flowOn(Dispatchers.IO)
    }
}
