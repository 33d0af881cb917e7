package com.lorvarix.library.domain.membership

import kotlinx.coroutines.flow.Flow

interface SetMembershipPoll {
    /**
     * The membership id names the poll's membership; pollId and answer are the selected poll and
     * its cause.
     */
    fun setMembershipPoll(membershipId: String, pollId: String, answer: String): Flow<*>
}
