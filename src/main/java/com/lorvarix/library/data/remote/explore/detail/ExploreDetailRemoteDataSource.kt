/*
 * Contract for explore-detail data, giving tags and paged comics as flows of domain models.
 */
package com.lorvarix.library.data.remote.explore.detail

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow

interface ExploreDetailRemoteDataSource {
    fun getTags(menu: String): Flow<List<Tag>>
    /**
     * Unlike the api, tagId and filter are non-null strings here.
     */
    fun get(menu: String, tagId: String, filter: String, order: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
}
