/*
 * Creates a new DefaultGetMemberships on every get() call from the value of the supplied Dagger
 * Factory, cast at run time to MembershipRepository.
 */
package com.lorvarix.library.domain.membership.di

import com.lorvarix.library.data.membership.MembershipRepository
import com.lorvarix.library.domain.membership.DefaultGetMemberships
import dagger.internal.Factory

class GetMembershipsModule_ProvideGetMembershipsFactory(
        private val module: GetMembershipsModule,
        private val repositoryProvider: Factory<*>
) : Factory<Any> {
    override fun get(): Any {
        // A value that is not a MembershipRepository throws ClassCastException.
        return DefaultGetMemberships(repositoryProvider.get() as MembershipRepository)
    }
}
