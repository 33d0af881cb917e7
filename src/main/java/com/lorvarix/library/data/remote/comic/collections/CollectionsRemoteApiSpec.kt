package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
/**
 * The token is always bound to the name "Authorization". Each path's {userId} placeholder shares
 * its name with the userId parameter, so renaming either one breaks the binding.
 */
interface CollectionsRemoteApiSpec : CollectionsRemoteApi {

    @f_2("users/{userId}/collections/comic")
    override suspend fun getCollections(
        @i_2("Authorization") token: String,
        @s_2("userId") userId: Long,
        @t_2("sort") sort: String,
        @t_2("offset") offset: Int,
        @t_2("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    @f_2("users/{userId}/collections/novel")
    override suspend fun getCollectionsForNovel(
        @i_2("Authorization") token: String,
        @s_2("userId") userId: Long,
        @t_2("sort") sort: String,
        @t_2("offset") offset: Int,
        @t_2("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    /**
     * Hidden items are read from their own path. The remove and show calls below still use the
     * shared collections path.
     */
    @f_2("users/{userId}/collections/hidden")
    override suspend fun getCollectionsForInvisible(
        @i_2("Authorization") token: String,
        @s_2("userId") userId: Long,
        @t_2("sort") sort: String,
        @t_2("offset") offset: Int,
        @t_2("limit") limit: Int
    ): PagingServerResponse<CollectionsResponse>

    /**
     * Despite the novel name, this path is library/filters/collection and has no comic or novel
     * segment.
     */
    @f_2("users/{userId}/library/filters/collection")
    override suspend fun getCollectionsFiltersForNovel(
        @i_2("Authorization") token: String,
        @s_2("userId") userId: Long
    ): DataResponse<List<String>>

    /**
     * All six mutating calls target the same users/{userId}/collections path. The three remove
     * variants also send the same request type, so only the body's contents tell comic, novel and
     * hidden removals apart. Changing this path affects every one of them.
     */
    @p_2("users/{userId}/collections")
    override suspend fun removeCollections(
        @i_2("Authorization") token: String,
        @s_2("userId") userId: Long,
        @a_2 request: CollectionsRemoveRequest
    ): BaseResponse

    @p_2("users/{userId}/collections")
    override suspend fun removeCollectionsForNovel(
        @i_2("Authorization") token: String,
        @s_2("userId") userId: Long,
        @a_2 request: CollectionsRemoveRequest
    ): BaseResponse

    @p_2("users/{userId}/collections")
    override suspend fun removeCollectionsForInvisible(
        @i_2("Authorization") token: String,
        @s_2("userId") userId: Long,
        @a_2 request: CollectionsRemoveRequest
    ): BaseResponse

    @p_2("users/{userId}/collections")
    override suspend fun invisibleCollections(
        @i_2("Authorization") token: String,
        @s_2("userId") userId: Long,
        @a_2 request: CollectionsInvisibleRequest
    ): BaseResponse

    @p_2("users/{userId}/collections")
    override suspend fun invisibleCollectionsForNovel(
        @i_2("Authorization") token: String,
        @s_2("userId") userId: Long,
        @a_2 request: CollectionsInvisibleRequest
    ): BaseResponse

    @p_2("users/{userId}/collections")
    override suspend fun visibleCollectionsForInvisible(
        @i_2("Authorization") token: String,
        @s_2("userId") userId: Long,
        @a_2 request: CollectionsVisibleRequest
    ): BaseResponse
}
