/*
 * Exposes recents at the domain level: each call takes an auth token and returns a Flow of core
 * models rather than raw server responses.
 */
package com.lorvarix.library.data.remote.comic.recent

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface RecentsRemoteDataSource {
    fun getRecents(
        token: AuthToken,
        userId: Long,
        query: String?,
        filter: String?,
        sort: String?,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>

    /**
     * The Flow emits a nullable list of ids, and the ids argument may itself be null.
     */
    fun removeRecents(
        token: AuthToken,
        userId: Long,
        ids: List<String>?
    ): Flow<List<String>?>
}
