/*
 * Declares the membership network calls as suspend functions that return the raw server response
 * wrappers.
 */
package com.lorvarix.library.data.remote.membership

import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.remote.membership.model.PollRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface MembershipRemoteApi {

    /**
     * Overrides inherit these defaults, so a bare call asks for the first page with no usage
     * filter and no limit.
     */
    suspend fun getMemberships(inUse: Boolean? = null, offset: Int = 0, limit: Int? = null): PagingServerResponse<Membership>

    suspend fun postMembershipPoll(membershipId: String, poll: PollRequest): BaseResponse

    suspend fun setMembership(membershipId: String, type: String): DataResponse<Membership>
}
