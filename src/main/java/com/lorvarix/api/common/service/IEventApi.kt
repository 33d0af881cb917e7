/*
 * Retrofit endpoint fetching an event's resources by string id. It sends no Authorization header
 * and emits once.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.event.EventResource
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface IEventApi {

    @GET("events/{eventId}/resources")
    fun getEventResources(@Path("eventId") eventId: String): Single<DataResponse<EventResource>>

}
