/*
 * Declares one POST for a user's free timer on a content episode.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.api.common.response.DataResponse

import retrofit2.Response

import io.reactivex.Single

import retrofit2.http.Header
import retrofit2.http.POST

interface IWaitForFree {

    /**
     * Wrapping the body in retrofit2.Response lets callers read the HTTP status and headers.
     * Non-2xx replies arrive as a Response rather than a Single error. The path values are typed
     * nullable, but Retrofit fails the call if either is null.
     */
    @POST("contents/{contentId}/episodes/{episodeId}/timer")
    fun fetchUserFreeTimerByContentIdAndEpisodeId(@Header("Authorization") authorization: String?,
                                                  @retrofit2.http.Path("contentId") contentId: String?,
                                                  @retrofit2.http.Path("episodeId") episodeId: String?
    ): Single<Response<DataResponse<UserFreeTimer>>>
}
