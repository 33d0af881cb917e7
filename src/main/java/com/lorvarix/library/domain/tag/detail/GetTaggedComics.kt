/*
 * Contract for a paged tag listing. The token is nullable, and filter, order and tags are plain
 * strings whose format is not checked at this level.
 */
package com.lorvarix.library.domain.tag.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic

import kotlinx.coroutines.flow.Flow

interface GetTaggedComics {
    fun fetchTaggedComics(
        token: AuthToken?,
        filter: String,
        order: String,
        tags: String,
        page: Int,
        size: Int
    ): Flow<PagingResponse<Comic>>
}
