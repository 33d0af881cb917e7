/*
 * Declares the flow-based recents operations in app-level types: an AuthToken instead of a string,
 * and Comic or a PagingResponse of Comic instead of the server models.
 */
package com.lorvarix.library.data.remote.comic.recents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

internal interface RecentsRemoteDataSource {

    fun getPagedRecents(
        token: AuthToken,
        userId: Long,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>

    fun updateRecents(
        token: AuthToken,
        userId: Long,
        comics: List<Comic>
    ): Flow<List<Comic>>
}
