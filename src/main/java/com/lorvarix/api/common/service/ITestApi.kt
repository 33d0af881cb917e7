package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.Balance
import com.lorvarix.api.common.model.Present
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse

import io.reactivex.Single as s_2

import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

interface ITestApi {

    /**
     * This placeholder is {userId}, while getPresents uses {idUser}; each binding must match its
     * own path.
     */
    @f_2("users/{userId}/balance")
    fun getBalance(@i_2("Authorization") auth: String,
                   @retrofit2.http.Path("userId") id: Long): s_2<DataResponse<Balance>>

    @f_2("users/{idUser}/presents")
    fun getPresents(@i_2("Authorization") auth: String,
                    @retrofit2.http.Path("idUser") id: Long,
                    @t_2("offset") offset: Int,
                    @t_2("limit") limit: Int): s_2<PageableDataResponse<List<Present>>>

    /**
     * presentId is a String while userId is a Long.
     */
    @o_2("users/{userId}/presents/{presentId}/reward")
    fun consumePresent(@i_2("Authorization") auth: String,
                       @retrofit2.http.Path("userId") userId: Long,
                       @retrofit2.http.Path("presentId") presentId: String): s_2<DataResponse<Present>>
}
