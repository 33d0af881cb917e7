/*
 * Adapts a MembershipRemoteApiSpec to MembershipRemoteApi by passing every call and its arguments
 * straight through and returning the spec's response untouched, so no mapping or error handling
 * happens at this layer.
 */
package com.lorvarix.library.data.remote.membership

import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.remote.membership.model.PollRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * The constructor is private, so instances come only from newInstance; the one spec given there
 * serves all three calls for the object's lifetime.
 */
class DefaultMembershipRemoteApi private constructor(private val spec: MembershipRemoteApiSpec) : MembershipRemoteApi {

    override suspend fun getMemberships(inUse: Boolean?, offset: Int, limit: Int?): PagingServerResponse<Membership> {
        return spec.getMemberships(inUse, offset, limit)
    }

    override suspend fun postMembershipPoll(membershipId: String, poll: PollRequest): BaseResponse {
        return spec.postMembershipPoll(membershipId, poll)
    }

    override suspend fun setMembership(membershipId: String, type: String): DataResponse<Membership> {
        return spec.setMembership(membershipId, type)
    }

    companion object {

        fun newInstance(spec: MembershipRemoteApiSpec): DefaultMembershipRemoteApi {
            return DefaultMembershipRemoteApi(spec)
        }
    }
}
