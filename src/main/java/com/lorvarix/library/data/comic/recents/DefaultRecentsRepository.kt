/*
 * Combines a recents cache and a remote source. Search text, change markers and the preference
 * live in the cache, while listing and removing recents go to the remote. Most methods add
 * flowOn(Dispatchers.IO). getRecentByComicId and updateRecentsPreference do not, so their cache
 * work runs in whatever context collects them.
 */
package com.lorvarix.library.data.comic.recents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

import com.lorvarix.library.data.cache.comic.recents.RecentsCacheDataSource
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteDataSource

/**
 * Both sources are fixed at construction.
 */
class DefaultRecentsRepository(
    private val remote: RecentsRemoteDataSource,
    private val cache: RecentsCacheDataSource
) : RecentsRepository {

    override fun getCachedRecents(): Flow<String> =
        cache.getStateRecentsChanged().flowOn(Dispatchers.IO)

    /**
     * Despite the name, this calls cache.initializeRecentsSearch for appDate and emits an Int.
     */
    override fun getCachedRecentsPage(appDate: Int): Flow<Int> =
        cache.initializeRecentsSearch(appDate).flowOn(Dispatchers.IO)

    /**
     * Reads the cache's search state for appDate, and the emitted String may be null.
     */
    override fun getCachedRecentsCount(appDate: Int): Flow<String?> =
        cache.getStateRecentsSearch(appDate).flowOn(Dispatchers.IO)

    /**
     * Has no flowOn, so the cache flow runs on the collector's dispatcher.
     */
    override fun getRecentByComicId(comicId: String): Flow<String> =
        cache.setRecentsChanged(comicId)

    override fun getCachedRecentsByQuery(comicCount: Int, query: String): Flow<String> =
        cache.setRecentsSearch(comicCount, query).flowOn(Dispatchers.IO)

    /**
     * Despite the name, this only calls cache.getRecentsPreference, and it makes no other cache
     * call.
     */
    override fun clearCachedRecents(): Flow<RecentsPreference?> =
        cache.getRecentsPreference().flowOn(Dispatchers.IO)

    /**
     * Also has no flowOn, and it emits the cache's result, which may be null.
     */
    override fun updateRecentsPreference(preference: RecentsPreference): Flow<RecentsPreference?> =
        cache.setRecentsPreference(preference)

    /**
     * Passes every paging argument, including the nullable text, to remote.getRecents in the same
     * order.
     */
    override fun getRecents(token: AuthToken, userId: Long, text: String?, filter: String, sort: String, appDate: Int, page: Int): Flow<PagingResponse<Comic>> =
        remote.getRecents(token, userId, text, filter, sort, appDate, page).flowOn(Dispatchers.IO)

    /**
     * ids may be null and is forwarded as is.
     */
    override fun removeRecents(token: AuthToken, userId: Long, ids: List<String>?): Flow<List<String>?> =
        remote.removeRecents(token, userId, ids).flowOn(Dispatchers.IO)

    /**
     * Declares no members.
     */
    companion object {

    }
}
