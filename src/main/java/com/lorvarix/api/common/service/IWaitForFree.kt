package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.api.common.response.DataResponse

import tx.y_2

import wr.s_2

import wx.i_2
import wx.o_2

interface IWaitForFree {

    /**
     * Both ids are nullable Strings that fill path placeholders, unlike the Long ids used
     * elsewhere.
     */
    @o_2("contents/{contentId}/episodes/{episodeId}/timer")
    fun fetchUserFreeTimerByContentIdAndEpisodeId(@i_2("Authorization") authorization: String?,
                                                  @wx.s_2("contentId") contentId: String?,
                                                  @wx.s_2("episodeId") episodeId: String?
    ): s_2<y_2<DataResponse<UserFreeTimer>>>
}
