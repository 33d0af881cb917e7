/*
 * Declares how tagged comics are loaded as a flow of pages, selected by plain filter, order and
 * tags strings and sized by offset and limit.
 */
package com.lorvarix.library.domain.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.core.paging.PagingResponse
import kotlinx.coroutines.flow.Flow

interface GetTaggedComics {

    fun getTaggedComics(
            token: AuthToken,
            filter: String,
            order: String,
            tags: String,
            offset: Int,
            limit: Int
    ): Flow<PagingResponse<TaggedComic>>

}
