/*
 * Defines tag lookups: a flow of tags for one explore menu, and a paged flow of comics under a
 * tag.
 */
package com.lorvarix.library.data.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag

import kotlinx.coroutines.flow.Flow

interface TagRepository {

    fun getTags(token: AuthToken, menu: ExploreMenu): Flow<List<Tag>>

    /**
     * genre and sort are plain strings, and offset and limit pick the page.
     */
    fun getTaggedComics(
        token: AuthToken,
        tagId: String,
        genre: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<TaggedComic>>
}
