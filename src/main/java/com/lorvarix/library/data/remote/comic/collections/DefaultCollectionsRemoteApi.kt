/*
 * Implements CollectionsRemoteApi by passing every call to the Retrofit-backed
 * CollectionsRemoteApiSpec, with the same arguments in the same order. It adds no mapping, error
 * handling, retry or token formatting. Any exception thrown by spec, such as an HTTP or IO
 * failure, reaches the caller directly. The returned response objects are handed back as spec
 * produced them.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

/**
 * Code that depends on CollectionsRemoteApi never sees the Retrofit annotations on spec, and can
 * be given another implementation of the plain interface.
 */
class DefaultCollectionsRemoteApi(
    private val spec: CollectionsRemoteApiSpec
) : CollectionsRemoteApi {

    /**
     * Offset and limit are not checked here, so zero or negative values go into the request
     * unchanged.
     */
    override suspend fun getCollections(
        token: String,
        userId: Long,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse> =
        spec.getCollections(token, userId, sort, offset, limit)

    override suspend fun getCollectionsForNovel(
        token: String,
        userId: Long,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse> =
        spec.getCollectionsForNovel(token, userId, sort, offset, limit)

    override suspend fun getCollectionsForInvisible(
        token: String,
        userId: Long,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse> =
        spec.getCollectionsForInvisible(token, userId, sort, offset, limit)

    /**
     * Returns spec's DataResponse unchanged, without taking the list out of it.
     */
    override suspend fun getCollectionsFiltersForNovel(
        token: String,
        userId: Long
    ): DataResponse<List<String>> =
        spec.getCollectionsFiltersForNovel(token, userId)

    /**
     * Each write calls the spec method of the same name. All six of those spec methods PUT to the
     * same path, so the request body type is the only thing that separates them on the wire.
     */
    override suspend fun removeCollections(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse =
        spec.removeCollections(token, userId, request)

    override suspend fun removeCollectionsForNovel(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse =
        spec.removeCollectionsForNovel(token, userId, request)

    override suspend fun removeCollectionsForInvisible(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse =
        spec.removeCollectionsForInvisible(token, userId, request)

    override suspend fun invisibleCollections(
        token: String,
        userId: Long,
        request: CollectionsInvisibleRequest
    ): BaseResponse =
        spec.invisibleCollections(token, userId, request)

    override suspend fun invisibleCollectionsForNovel(
        token: String,
        userId: Long,
        request: CollectionsInvisibleRequest
    ): BaseResponse =
        spec.invisibleCollectionsForNovel(token, userId, request)

    override suspend fun visibleCollectionsForInvisible(
        token: String,
        userId: Long,
        request: CollectionsVisibleRequest
    ): BaseResponse =
        spec.visibleCollectionsForInvisible(token, userId, request)

    /**
     * The companion object is empty and declares no members.
     */
    companion object
}
