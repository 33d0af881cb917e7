/*
 * Declares three membership operations: a paged listing with an optional adult flag and optional
 * limit, setting a membership type, and answering a poll.
 */
package com.lorvarix.library.data.membership

import kotlinx.coroutines.flow.Flow

interface MembershipRepository {
    fun getMemberships(
        adult: Boolean?,
        offset: Int,
        limit: Int?
    ): Flow<Any>

    fun setMembership(
        membershipId: String,
        type: String
    ): Flow<Any>

    fun setMembershipPoll(
        membershipId: String,
        pollId: String,
        answer: String
    ): Flow<Any>
}
