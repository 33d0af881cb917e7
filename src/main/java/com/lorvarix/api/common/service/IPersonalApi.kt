package com.lorvarix.api.common.service

import com.lorvarix.api.common.response.SuggestionResponse

import wx.f_2
import wx.i_2
import wx.s_2
import wx.u_2

interface IPersonalApi {

    /**
     * queryMap carries any extra String pairs. The reply is SuggestionResponse directly, not
     * wrapped in DataResponse.
     */
    @f_2("recommendations/{idLorvarixObject}/relations")
    suspend fun getSuggestionsById(@i_2("Authorization") auth: String,
                           @s_2("idLorvarixObject") idLorvarixObject: String,
                           @u_2 queryMap: HashMap<String, String>): SuggestionResponse
}
