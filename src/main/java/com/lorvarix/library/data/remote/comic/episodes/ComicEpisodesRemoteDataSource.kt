/*
 * Describes the episode operations as flows of core types, not the raw response wrappers that the
 * remote API returns.
 */
package com.lorvarix.library.data.remote.comic.episodes

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesForUser

interface ComicEpisodesRemoteDataSource {

    fun get(alias: String, comicReferer: ComicReferer): Flow<ComicEpisodes>

    fun getForUser(alias: String): Flow<ComicEpisodesForUser>

    /**
     * Unlike the API call, this takes an auth token and a nullable like flag, and it emits a
     * nullable Boolean.
     */
    fun setLike(
        token: AuthToken,
        userId: Long,
        comicId: String,
        like: Boolean?
    ): Flow<Boolean?>

}
