/*
 * Declares the episode operations as Flows: four cached-preference flows, a lookup by alias, a
 * suggested list, a per-user fetch and a like toggle.
 */
package com.lorvarix.library.data.comic.episodes

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesForUser
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

interface ComicEpisodesRepository {

    /**
     * Takes a preference and emits a preference, and the implementation writes it through the
     * cache.
     */
    fun getCachedEpisodes(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference>

    fun getCachedLatestEpisodes(): Flow<ComicEpisodesPreference>

    fun getCachedEpisodesPage(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference>

    /**
     * Takes no arguments, so the result depends only on the cached state.
     */
    fun getCachedEpisodeIds(): Flow<ComicEpisodesPreference>

    /**
     * alias reaches the remote source unchanged.
     */
    fun get(alias: String, comicReferer: ComicReferer): Flow<ComicEpisodes>

    /**
     * lastId is nullable, and the implementation sends the request to a separate
     * suggested-episodes source.
     */
    fun getForSuggested(lastId: Long?, isAllAges: Boolean, referer: String): Flow<List<Comic>>

    /**
     * ids is a single String, not a list.
     */
    fun getForUser(ids: String): Flow<ComicEpisodesForUser>

    /**
     * like is nullable, and so is the emitted result.
     */
    fun setLike(token: AuthToken, userId: Long, comicId: String, like: Boolean?): Flow<Boolean?>

}
