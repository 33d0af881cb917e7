/*
 * Retrofit endpoint listing pre-subscriptions filtered by the adultKind query. It sends no
 * Authorization header and emits once.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.presubscribe.PreSubscription
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IPreSubscriptionApi {
    @GET("pre_subscriptions")
    fun getPreSubscriptions(@Query("adultKind") adultKind: String): Single<DataResponse<List<PreSubscription>>>
}
