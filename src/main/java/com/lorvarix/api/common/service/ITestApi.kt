/*
 * Retrofit RxJava declarations for a user's balance and presents. Each call is keyed by a numeric
 * user id in the path and needs a non-null Authorization header. getPresents pages with offset and
 * limit. consumePresent posts to one present's reward path and returns that Present.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.Balance
import com.lorvarix.api.common.model.Present
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ITestApi {

    @GET("users/{userId}/balance")
    fun getBalance(@Header("Authorization") auth: String,
                   @retrofit2.http.Path("userId") id: Long): Single<DataResponse<Balance>>

    /**
     * The placeholder here is idUser, not userId, and the Path annotation value must match it.
     */
    @GET("users/{idUser}/presents")
    fun getPresents(@Header("Authorization") auth: String,
                    @retrofit2.http.Path("idUser") id: Long,
                    @Query("offset") offset: Int,
                    @Query("limit") limit: Int): Single<PageableDataResponse<List<Present>>>

    /**
     * Sends no body. The present id is a String, while the user id is a Long.
     */
    @POST("users/{userId}/presents/{presentId}/reward")
    fun consumePresent(@Header("Authorization") auth: String,
                       @retrofit2.http.Path("userId") userId: Long,
                       @retrofit2.http.Path("presentId") presentId: String): Single<DataResponse<Present>>
}
