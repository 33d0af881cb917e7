/*
 * Exposes membership listing, membership changes and poll answers by passing each call unchanged
 * to the remote data source. Nothing is cached or mapped here. Each returned flow has its upstream
 * work moved onto the IO dispatcher.
 */
package com.lorvarix.library.data.membership

import com.lorvarix.library.data.remote.membership.MembershipRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultMembershipRepository(
  private val remote: MembershipRemoteDataSource
) : MembershipRepository {

  companion object {}

  override fun getMemberships(
    adult: Boolean?,
    offset: Int,
    limit: Int?
  ): Flow<Any> {
    // flowOn changes only where upstream emission runs, so the collector keeps its own dispatcher.
    return remote.getMemberships(adult, offset, limit)
      .flowOn(Dispatchers.IO)
  }

  override fun setMembership(
    membershipId: String,
    type: String
  ): Flow<Any> {
    return remote.setMembership(membershipId, type)
      .flowOn(Dispatchers.IO)
  }

  override fun setMembershipPoll(
    membershipId: String,
    pollId: String,
    answer: String
  ): Flow<Any> {
    return remote.setMembershipPoll(membershipId, pollId, answer)
      .flowOn(Dispatchers.IO)
  }
}
