/*
 * Lists the two suspend calls behind the explore-detail data source, each returning a raw server
 * wrapper.
 */
package com.lorvarix.library.data.remote.explore.detail

import com.lorvarix.library.data.remote.explore.detail.model.ExploreComicResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface ExploreDetailRemoteApi {
    suspend fun getTags(menu: String): DataResponse<List<String>>
    /**
     * tagId and filter may be null here, but order may not.
     */
    suspend fun get(menu: String, tagId: String?, filter: String?, order: String, offset: Int, limit: Int): PagingServerResponse<ExploreComicResponse>
}
