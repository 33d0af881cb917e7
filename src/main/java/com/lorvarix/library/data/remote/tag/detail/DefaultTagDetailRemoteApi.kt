/*
 * Forwards each tag detail page request to TagDetailRemoteApiSpec and returns its paging response
 * untouched, so all five arguments reach the HTTP call exactly as given.
 */
package com.lorvarix.library.data.remote.tag.detail

import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.tag.detail.model.TagDetailResponse

internal class DefaultTagDetailRemoteApi private constructor(
    private val spec: TagDetailRemoteApiSpec
) : TagDetailRemoteApi {

    override suspend fun get(
        tagLabels: String,
        filter: String?,
        order: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<TagDetailResponse> {
        return spec.get(tagLabels, filter, order, offset, limit)
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here.
         */
        fun newInstance(spec: TagDetailRemoteApiSpec): DefaultTagDetailRemoteApi {
            return DefaultTagDetailRemoteApi(spec)
        }
    }
}
