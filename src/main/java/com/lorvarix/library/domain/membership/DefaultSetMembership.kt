/*
 * Forwards the membershipId and type strings unchanged to the repository's setMembership, running
 * that repository flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.membership.MembershipRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultSetMembership(private val repository: MembershipRepository) : SetMembership {
    override fun setMembership(membershipId: String, type: String) =
            repository.setMembership(membershipId, type).flowOn(Dispatchers.IO)

    companion object
}
