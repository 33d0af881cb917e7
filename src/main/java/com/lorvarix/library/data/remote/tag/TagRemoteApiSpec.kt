/*
 * Retrofit binding of TagRemoteApi in which both calls are GET requests that send the raw token
 * string in the Authorization header.
 */
package com.lorvarix.library.data.remote.tag

import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.model.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TagRemoteApiSpec : TagRemoteApi {
    /**
     * The menu value is sent as the "menu" query parameter, even though the Kotlin parameter is
     * named filter.
     */
    @GET("contents/tags")
    override suspend fun getTags(@Header("Authorization") token: String, @Query("menu") filter: String): DataResponse<List<String>>

    /**
     * Every argument except the token becomes a query parameter of the same name, and offset and
     * limit select the page.
     */
    @GET("contents")
    override suspend fun getTaggedComics(@Header("Authorization") token: String,
                                         @Query("filter") filter: String,
                                         @Query("order") order: String,
                                         @Query("tags") tags: String,
                                         @Query("offset") offset: Int,
                                         @Query("limit") limit: Int): PagingServerResponse<TaggedComic>

}
