/*
 * Retrofit endpoint that fetches one user's analytics record. Each call carries the auth token as
 * a header and emits once via Single.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.analytics.AnalyticsUser
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface IAnalyticsUserApi {

    @GET("users/{userId}/ga")
    fun getAnalyticsUser(@Header("Authorization") token: String,
                         @Path("userId") userId: Long): Single<DataResponse<AnalyticsUser>>

}
