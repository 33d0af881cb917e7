package com.lorvarix.library.domain.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesForUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository

import kotlinx.coroutines.Dispatchers

class DefaultGetComicEpisodesForUser(private val repository: ComicEpisodesRepository) : GetComicEpisodesForUser {
    companion object {}

    /**
     * The id is forwarded as-is, and the repository call is collected on the IO dispatcher.
     */
    override fun getEpisodesForUser(id: String): Flow<ComicEpisodesForUser> {
        return repository.getForUser(id).flowOn(Dispatchers.IO)
    }
}
