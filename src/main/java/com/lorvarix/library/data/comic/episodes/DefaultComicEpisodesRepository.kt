/*
 * Serves episode data from three sources. Preference state comes from the cache, episode and like
 * calls go to remote, and suggested lists come from remoteForSuggested. Every method returns the
 * source's flow with flowOn(Dispatchers.IO), so the source's work runs on the IO dispatcher while
 * downstream operators and collection stay in the caller's context. No state is kept here beyond
 * the three injected sources.
 */
package com.lorvarix.library.data.comic.episodes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesForUser
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteDataSource
import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteDataSource

/**
 * The three sources are fixed at construction and are shared by all calls.
 */
class DefaultComicEpisodesRepository(
    private val remote: ComicEpisodesRemoteDataSource,
    private val remoteForSuggested: ComicEpisodesForSuggestedRemoteDataSource,
    private val cache: ComicEpisodesCacheDataSource
) : ComicEpisodesRepository {

    /**
     * Backed by cache.setEpisodesPreference with the given preference. The emitted state is whatever
     * that call produces.
     */
    override fun getCachedEpisodes(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference> =
        cache.setEpisodesPreference(preference).flowOn(Dispatchers.IO)

    /**
     * Reads the episodes preference state from the cache, which pairs with getCachedEpisodes
     * writing through setEpisodesPreference.
     */
    override fun getCachedLatestEpisodes(): Flow<ComicEpisodesPreference> =
        cache.getEpisodesPreferenceState().flowOn(Dispatchers.IO)

    /**
     * Despite the episodes name, this writes through cache.setCollectionsPreference, and
     * getCachedEpisodeIds reads through getCollectionsPreferenceState.
     */
    override fun getCachedEpisodesPage(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference> =
        cache.setCollectionsPreference(preference).flowOn(Dispatchers.IO)

    /**
     * Backed by cache.getCollectionsPreferenceState, which takes no arguments.
     */
    override fun getCachedEpisodeIds(): Flow<ComicEpisodesPreference> =
        cache.getCollectionsPreferenceState().flowOn(Dispatchers.IO)

    /**
     * The referer goes to remote.get together with the alias, with no mapping.
     */
    override fun get(alias: String, comicReferer: ComicReferer): Flow<ComicEpisodes> =
        remote.get(alias, comicReferer).flowOn(Dispatchers.IO)

    /**
     * Suggested episodes come from remoteForSuggested, not from remote. lastId may be
     * null.
     */
    override fun getForSuggested(lastId: Long?, isAllAges: Boolean, referer: String): Flow<List<Comic>> =
        remoteForSuggested.getForSuggested(lastId, isAllAges, referer).flowOn(Dispatchers.IO)

    /**
     * ids is one string, passed as is.
     */
    override fun getForUser(ids: String): Flow<ComicEpisodesForUser> =
        remote.getForUser(ids).flowOn(Dispatchers.IO)

    /**
     * token, userId, comicId and the nullable like go to remote.setLike unchanged. A null like is
     * passed through as is, and the emitted value may be null too.
     */
    override fun setLike(token: AuthToken, userId: Long, comicId: String, like: Boolean?): Flow<Boolean?> =
        remote.setLike(token, userId, comicId, like).flowOn(Dispatchers.IO)

    /**
     * Declares no members.
     */
    companion object {

    }
}
