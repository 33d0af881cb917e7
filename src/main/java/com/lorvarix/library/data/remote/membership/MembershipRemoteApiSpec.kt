/*
 * Binds the MembershipRemoteApi calls to relative HTTP endpoints for Retrofit to implement, so the
 * generated object can be handed straight to DefaultMembershipRemoteApi.
 */
package com.lorvarix.library.data.remote.membership

import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.remote.membership.model.PollRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MembershipRemoteApiSpec : MembershipRemoteApi {

    /**
     * Retrofit leaves out null query values, so inUse and limit are sent only when set, while
     * offset is always sent.
     */
    @GET("memberships")
    override suspend fun getMemberships(
        @Query("inUse") inUse: Boolean?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?
    ): PagingServerResponse<Membership>

    /**
     * The membership id is placed in the URL path and the PollRequest is serialized as the request
     * body.
     */
    @POST("memberships/{membershipId}/poll")
    override suspend fun postMembershipPoll(
        @Path("membershipId") membershipId: String,
        @Body poll: PollRequest
    ): BaseResponse

    /**
     * The new type travels as a query parameter on the PUT, not in a body.
     */
    @PUT("memberships/{membershipId}")
    override suspend fun setMembership(
        @Path("membershipId") membershipId: String,
        @Query("type") type: String
    ): DataResponse<Membership>
}
