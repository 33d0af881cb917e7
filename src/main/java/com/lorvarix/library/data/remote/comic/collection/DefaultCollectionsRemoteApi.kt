/*
 * Implements CollectionsRemoteApi by passing every call, with its arguments unchanged, to a
 * CollectionsRemoteApiSpec and returning the result as is, so routes, query names and bodies all
 * come from the annotations on that spec. It adds no retries, mapping or error handling, and any
 * exception the spec throws reaches the caller directly.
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

/**
 * The constructor is private, so newInstance is the only way to build one; the spec it receives is
 * kept for the object's lifetime and used by every call.
 */
class DefaultCollectionsRemoteApi private constructor(private val spec: CollectionsRemoteApiSpec) : CollectionsRemoteApi {

    companion object {
        fun newInstance(spec: CollectionsRemoteApiSpec): DefaultCollectionsRemoteApi {
            return DefaultCollectionsRemoteApi(spec)
        }
    }

    /**
     * Arguments are passed in exactly the spec's order. Swapping two parameters of the same type,
     * such as offset and limit, would still compile but would send each value under the other's
     * query name.
     */
    override suspend fun getCollections(userId: Long, query: String, sort: String, offset: Int, limit: Int): PagingServerResponse<CollectionsResponse> {
        return spec.getCollections(userId, query, sort, offset, limit)
    }

    @Keep
    override suspend fun getCollectionsForNovel(userId: Long, query: String, sort: String, offset: Int, limit: Int): PagingServerResponse<CollectionsResponse> {
        return spec.getCollectionsForNovel(userId, query, sort, offset, limit)
    }

    @Keep
    override suspend fun getCollectionsForInvisible(userId: Long, query: String, sort: String, offset: Int, limit: Int): PagingServerResponse<CollectionsResponse> {
        return spec.getCollectionsForInvisible(userId, query, sort, offset, limit)
    }

    @Keep
    override suspend fun getCollectionsFiltersForNovel(userId: Long): DataResponse<List<String>> {
        return spec.getCollectionsFiltersForNovel(userId)
    }

    /**
     * Delegates to the spec method of the same name, which PUTs to the same route as the other
     * writes below; each write here is a one-line pass-through.
     */
    override suspend fun invisibleCollections(userId: Long, request: CollectionsInvisibleRequest): BaseResponse {
        return spec.invisibleCollections(userId, request)
    }

    @Keep
    override suspend fun invisibleCollectionsForNovel(userId: Long, request: CollectionsInvisibleRequest): BaseResponse {
        return spec.invisibleCollectionsForNovel(userId, request)
    }

    override suspend fun removeCollections(userId: Long, request: CollectionsRemoveRequest): BaseResponse {
        return spec.removeCollections(userId, request)
    }

    @Keep
    override suspend fun removeCollectionsForInvisible(userId: Long, request: CollectionsRemoveRequest): BaseResponse {
        return spec.removeCollectionsForInvisible(userId, request)
    }

    @Keep
    override suspend fun removeCollectionsForNovel(userId: Long, request: CollectionsRemoveRequest): BaseResponse {
        return spec.removeCollectionsForNovel(userId, request)
    }

    @Keep
    override suspend fun visibleCollectionsForInvisible(userId: Long, request: CollectionsVisibleRequest): BaseResponse {
        return spec.visibleCollectionsForInvisible(userId, request)
    }

}
