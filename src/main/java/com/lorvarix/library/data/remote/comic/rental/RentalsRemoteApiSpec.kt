/*
 * Maps the rentals contract onto HTTP for Retrofit: the listing is a GET on contents/v3/rentals
 * with query parameters, while visible, invisible and remove are all PUTs to that same path, told
 * apart only by the body type.
 */
package com.lorvarix.library.data.remote.comic.rental

import com.lorvarix.library.data.remote.comic.rental.model.RentalsInvisibleRequest
import com.lorvarix.library.data.remote.comic.rental.model.RentalsRemoveRequest
import com.lorvarix.library.data.remote.comic.rental.model.RentalsResponse
import com.lorvarix.library.data.remote.comic.rental.model.RentalsVisibleRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface RentalsRemoteApiSpec : RentalsRemoteApi {

    @GET("contents/v3/rentals?isTotalCountInclude=true")
    suspend override fun getPaging(
            @Query("query") query: String?,
            @Query("filter") filter: String?,
            @Query("sort") sort: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): PagingServerResponse<RentalsResponse>

    @PUT("contents/v3/rentals")
    suspend override fun visible(@Body request: RentalsVisibleRequest): BaseResponse

    @PUT("contents/v3/rentals")
    suspend override fun invisible(@Body request: RentalsInvisibleRequest): BaseResponse

    @PUT("contents/v3/rentals")
    suspend override fun remove(@Body request: RentalsRemoveRequest): BaseResponse
}
