/*
 * Declares the paging lookup of comics by tag, which returns a Flow of PagingResponse<Comic>
 * rather than a raw server response.
 */
package com.lorvarix.library.data.remote.tag.detail

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface TagDetailRemoteDataSource {

    fun get(
        tagLabels: String,
        filter: String?,
        order: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>

}
