/*
 * Contract for fetching explore tags and tag-filtered pages of comics as flows.
 */
package com.lorvarix.library.data.remote.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow

interface TagRemoteDataSource {
    fun getTags(token: AuthToken, menu: ExploreMenu): Flow<List<Tag>>

    /**
     * In the shown implementation, offset and limit go to both the request and the paging check,
     * and the result keeps code, count and hasNext beside the comics.
     */
    fun getTaggedComics(token: AuthToken,
                        filter: String,
                        order: String,
                        tags: String,
                        offset: Int,
                        limit: Int): Flow<PagingResponse<TaggedComic>>
}
