package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.Membership
import com.lorvarix.api.common.model.Poll
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse

import io.reactivex.Single as s_2

import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Query as t_2

/**
 * auth is non-null in every call, and membership ids are String, not Long.
 */
interface IMembershipApi {

    /**
     * inUse and limit are nullable, but offset must always be given.
     */
    @f_2("memberships")
    fun getMemberships(@i_2("Authorization") auth: String,
                       @t_2("inUse") inUse: Boolean?,
                       @t_2("limit") limit: Int?,
                       @t_2("offset") offset: Int): s_2<PageableDataResponse<List<Membership>>>

    @o_2("memberships/{membershipId}/poll")
    fun postPoll(@i_2("Authorization") auth: String,
                 @retrofit2.http.Path("membershipId") id: String,
                 @a_2 poll: Poll): s_2<BaseResponse>

    @p_2("memberships/{membershipId}")
    fun updateMembership(@i_2("Authorization") auth: String,
                         @retrofit2.http.Path("membershipId") id: String,
                         @t_2("type") type: String): s_2<DataResponse<Membership>>
}
