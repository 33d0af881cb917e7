package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.membership.MembershipRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultSetMembershipPoll(private val repository: MembershipRepository) : SetMembershipPoll {
    /**
     * All three arguments are forwarded as-is; nothing is validated at this layer.
     */
    override fun setMembershipPoll(membershipId: String, pollId: String, answer: String) =
            repository.setMembershipPoll(membershipId, pollId, answer).flowOn(Dispatchers.IO)

    companion object
}
