package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.api.common.response.DataResponse

import retrofit2.Response as y_2

import io.reactivex.Single as s_2

import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2

interface IWaitForFree {

    /**
     * Both ids are nullable Strings that fill path placeholders, unlike the Long ids used
     * elsewhere.
     */
    @o_2("contents/{contentId}/episodes/{episodeId}/timer")
    fun fetchUserFreeTimerByContentIdAndEpisodeId(@i_2("Authorization") authorization: String?,
                                                  @retrofit2.http.Path("contentId") contentId: String?,
                                                  @retrofit2.http.Path("episodeId") episodeId: String?
    ): s_2<y_2<DataResponse<UserFreeTimer>>>
}
