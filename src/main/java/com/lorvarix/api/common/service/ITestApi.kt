package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.Balance
import com.lorvarix.api.common.model.Present
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse

import wr.s_2

import wx.f_2
import wx.i_2
import wx.o_2
import wx.t_2

interface ITestApi {

    /**
     * This placeholder is {userId}, while getPresents uses {idUser}; each binding must match its
     * own path.
     */
    @f_2("users/{userId}/balance")
    fun getBalance(@i_2("Authorization") auth: String,
                   @wx.s_2("userId") id: Long): s_2<DataResponse<Balance>>

    @f_2("users/{idUser}/presents")
    fun getPresents(@i_2("Authorization") auth: String,
                    @wx.s_2("idUser") id: Long,
                    @t_2("offset") offset: Int,
                    @t_2("limit") limit: Int): s_2<PageableDataResponse<List<Present>>>

    /**
     * presentId is a String while userId is a Long.
     */
    @o_2("users/{userId}/presents/{presentId}/reward")
    fun consumePresent(@i_2("Authorization") auth: String,
                       @wx.s_2("userId") userId: Long,
                       @wx.s_2("presentId") presentId: String): s_2<DataResponse<Present>>
}
