/*
 * Retrofit RxJava declarations for listing memberships, posting a poll and updating a membership.
 * Authorization is non-null on every call. The list call pages by offset and takes optional
 * filters.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.Membership
import com.lorvarix.api.common.model.Poll
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IMembershipApi {

    /**
     * inUse and limit are dropped from the URL when null. offset is always sent, for example
     * offset=0 for the first page.
     */
    @GET("memberships")
    fun getMemberships(@Header("Authorization") auth: String,
                       @Query("inUse") inUse: Boolean?,
                       @Query("limit") limit: Int?,
                       @Query("offset") offset: Int): Single<PageableDataResponse<List<Membership>>>

    /**
     * The Poll is sent as the body, and the reply carries only BaseResponse fields.
     */
    @POST("memberships/{membershipId}/poll")
    fun postPoll(@Header("Authorization") auth: String,
                 @retrofit2.http.Path("membershipId") id: String,
                 @Body poll: Poll): Single<BaseResponse>

    /**
     * type travels as a query parameter rather than a body. The reply wraps a Membership.
     */
    @PUT("memberships/{membershipId}")
    fun updateMembership(@Header("Authorization") auth: String,
                         @retrofit2.http.Path("membershipId") id: String,
                         @Query("type") type: String): Single<DataResponse<Membership>>
}
