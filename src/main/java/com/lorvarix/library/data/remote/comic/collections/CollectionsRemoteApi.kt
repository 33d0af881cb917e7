/*
 * Declares the suspend calls that read and change a user's collections over the network, each
 * taking the authorization token as a plain string and the user id. Three paged reads share the
 * same sort, offset and limit parameters and return a PagingServerResponse of CollectionsResponse.
 * One read returns a list of strings. Six write calls each send a typed request body and return a
 * BaseResponse. DefaultCollectionsRemoteApi, later in this document, implements it by handing each
 * call to CollectionsRemoteApiSpec.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

interface CollectionsRemoteApi {

    /**
     * The sort value goes out as a free string, so no set of valid values is checked at this
     * level.
     */
    suspend fun getCollections(
        token: String,
        userId: Long,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse>

    suspend fun getCollectionsForNovel(
        token: String,
        userId: Long,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse>

    suspend fun getCollectionsForInvisible(
        token: String,
        userId: Long,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse>

    /**
     * Unlike the paged reads, this takes no sort or paging arguments and wraps its list in a
     * DataResponse.
     */
    suspend fun getCollectionsFiltersForNovel(
        token: String,
        userId: Long
    ): DataResponse<List<String>>

    /**
     * Remove, hide and show calls get only a BaseResponse back, not an updated list, so callers
     * must reload to see the new state.
     */
    suspend fun removeCollections(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse

    suspend fun removeCollectionsForNovel(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse

    suspend fun removeCollectionsForInvisible(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse

    suspend fun invisibleCollections(
        token: String,
        userId: Long,
        request: CollectionsInvisibleRequest
    ): BaseResponse

    suspend fun invisibleCollectionsForNovel(
        token: String,
        userId: Long,
        request: CollectionsInvisibleRequest
    ): BaseResponse

    suspend fun visibleCollectionsForInvisible(
        token: String,
        userId: Long,
        request: CollectionsVisibleRequest
    ): BaseResponse
}
