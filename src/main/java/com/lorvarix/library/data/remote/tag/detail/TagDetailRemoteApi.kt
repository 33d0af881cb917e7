/*
 * Declares the suspend call that returns one raw server page of tag detail responses for the given
 * tag labels, optional filter, order, offset and limit.
 */
package com.lorvarix.library.data.remote.tag.detail

import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.tag.detail.model.TagDetailResponse

interface TagDetailRemoteApi {

    suspend fun get(
        tagLabels: String,
        filter: String?,
        order: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<TagDetailResponse>

}
