/*
 * Declares recents access: cache-backed search, change and preference flows, plus remote paging
 * and removal, both of which need an AuthToken.
 */
package com.lorvarix.library.data.comic.recents

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.recents.RecentsPreference

interface RecentsRepository {

    /**
     * Emits a non-null String.
     */
    fun getCachedRecents(): Flow<String>

    fun getCachedRecentsPage(appDate: Int): Flow<Int>

    fun getCachedRecentsCount(appDate: Int): Flow<String?>

    /**
     * Takes a comic id and emits a String.
     */
    fun getRecentByComicId(comicId: String): Flow<String>

    fun getCachedRecentsByQuery(comicCount: Int, query: String): Flow<String>

    fun clearCachedRecents(): Flow<RecentsPreference?>

    fun updateRecentsPreference(preference: RecentsPreference): Flow<RecentsPreference?>

    /**
     * page and appDate are sent with the request, and the results arrive wrapped in a
     * PagingResponse.
     */
    fun getRecents(token: AuthToken, userId: Long, text: String?, filter: String, sort: String, appDate: Int, page: Int): Flow<PagingResponse<Comic>>

    /**
     * ids is nullable, and so is the emitted list.
     */
    fun removeRecents(token: AuthToken, userId: Long, ids: List<String>?): Flow<List<String>?>

}
