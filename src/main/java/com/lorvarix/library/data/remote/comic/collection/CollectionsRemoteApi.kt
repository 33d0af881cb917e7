/*
 * Declares the suspend calls the collection feature makes to the remote service: three paged
 * listings for comic, novel and hidden entries, one filter lookup, and six writes that each carry
 * a CollectionsInvisibleRequest, CollectionsRemoveRequest or CollectionsVisibleRequest. Listings
 * take offset and limit and return a PagingServerResponse of CollectionsResponse, while writes
 * return a BaseResponse. CollectionsRemoteApiSpec binds these calls to HTTP routes, and
 * DefaultCollectionsRemoteApi forwards to it.
 */
package com.lorvarix.library.data.remote.comic.collection

import androidx.annotation.Keep
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface CollectionsRemoteApi {

    suspend fun getCollections(userId: Long, query: String, sort: String, offset: Int, limit: Int): PagingServerResponse<CollectionsResponse>

    @Keep
    suspend fun getCollectionsForNovel(userId: Long, query: String, sort: String, offset: Int, limit: Int): PagingServerResponse<CollectionsResponse>

    @Keep
    suspend fun getCollectionsForInvisible(userId: Long, query: String, sort: String, offset: Int, limit: Int): PagingServerResponse<CollectionsResponse>

    @Keep
    suspend fun getCollectionsFiltersForNovel(userId: Long): DataResponse<List<String>>

    suspend fun invisibleCollections(userId: Long, request: CollectionsInvisibleRequest): BaseResponse

    @Keep
    suspend fun invisibleCollectionsForNovel(userId: Long, request: CollectionsInvisibleRequest): BaseResponse


    suspend fun removeCollections(userId: Long, request: CollectionsRemoveRequest): BaseResponse

    @Keep
    suspend fun removeCollectionsForInvisible(userId: Long, request: CollectionsRemoveRequest): BaseResponse

    @Keep
    suspend fun removeCollectionsForNovel(userId: Long, request: CollectionsRemoveRequest): BaseResponse

    @Keep
    suspend fun visibleCollectionsForInvisible(userId: Long, request: CollectionsVisibleRequest): BaseResponse

}
