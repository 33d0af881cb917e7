/*
 * Returns a new DefaultSetMembership on every get() call, built from the provider's value cast to
 * MembershipRepository.
 */
package com.lorvarix.library.domain.membership.di

import com.lorvarix.library.data.membership.MembershipRepository
import com.lorvarix.library.domain.membership.DefaultSetMembership
import dagger.internal.Factory
import javax.inject.Provider

class SetMembershipModule_ProvideSetMembershipFactory(
        private val module: SetMembershipModule,
        private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any {
        // If the provider's value is not a MembershipRepository, this cast throws
        // ClassCastException.
        return DefaultSetMembership(repositoryProvider.get() as MembershipRepository)
    }
}
