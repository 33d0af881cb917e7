/*
 * Declares membership operations as Flows of domain values rather than raw server responses; the
 * poll result carries no data, only completion.
 */
package com.lorvarix.library.data.remote.membership

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.remote.response.BaseResponse
import kotlinx.coroutines.flow.Flow

interface MembershipRemoteDataSource {

    fun getMemberships(inUse: Boolean?, offset: Int, limit: Int?): Flow<PagingResponse<Membership>>

    fun setMembership(membershipId: String, type: String): Flow<Membership>

    fun setMembershipPoll(membershipId: String, selectedPoll: String, causePoll: String): Flow<Unit>
}
