/*
 * Pages memberships by forwarding the active filter, page and size unchanged, so a null active or
 * size reaches the repository as null; the repository flow runs on Dispatchers.IO.
 */
package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.membership.MembershipRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetMemberships(private val repository: MembershipRepository) : GetMemberships {
    override fun getMemberships(active: Boolean?, page: Int, size: Int?) =
            repository.getMemberships(active, page, size).flowOn(Dispatchers.IO)

    companion object
}
