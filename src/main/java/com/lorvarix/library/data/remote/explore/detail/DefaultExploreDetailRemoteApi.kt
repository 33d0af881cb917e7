/*
 * Adapts an ExploreDetailRemoteApiSpec to the ExploreDetailRemoteApi interface. It passes each
 * call's arguments through unchanged and returns the spec's response as is. Instances come only
 * from newInstance.
 */
package com.lorvarix.library.data.remote.explore.detail

import com.lorvarix.library.data.remote.explore.detail.model.ExploreComicResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

class DefaultExploreDetailRemoteApi private constructor(private val spec: ExploreDetailRemoteApiSpec) : ExploreDetailRemoteApi {
    /**
     * tagId and filter may be null. offset and limit select the page of results.
     */
    override suspend fun get(menu: String, tagId: String?, filter: String?, order: String, offset: Int, limit: Int): PagingServerResponse<ExploreComicResponse> {
        return spec.get(menu, tagId, filter, order, offset, limit)
    }

    override suspend fun getTags(menu: String): DataResponse<List<String>> {
        return spec.getTags(menu)
    }

    companion object {
        fun newInstance(spec: ExploreDetailRemoteApiSpec): DefaultExploreDetailRemoteApi {
            return DefaultExploreDetailRemoteApi(spec)
        }
    }
}
