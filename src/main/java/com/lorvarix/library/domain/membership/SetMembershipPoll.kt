package com.lorvarix.library.domain.membership

import kotlinx.coroutines.flow.Flow

interface SetMembershipPoll {
    /**
     * Every argument is nullable, so implementations must handle an absent membershipId, pollId or
     * answer.
     */
    fun setMembershipPoll(membershipId: String?, pollId: String?, answer: String?): Flow<*>
}
