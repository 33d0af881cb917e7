/*
 * Returns a new DefaultSetMembershipPoll on every get() call, built from the provider's value cast
 * to MembershipRepository.
 */
package com.lorvarix.library.domain.membership.di

import com.lorvarix.library.data.membership.MembershipRepository
import com.lorvarix.library.domain.membership.DefaultSetMembershipPoll
import dagger.internal.Factory
import javax.inject.Provider

class SetMembershipPollModule_ProvideSetMembershipPollFactory(
    private val module: SetMembershipPollModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any {
        // The provider is queried again on each call, and a value that is not a
        // MembershipRepository throws ClassCastException.
        return DefaultSetMembershipPoll(
            repositoryProvider.get() as MembershipRepository
        )
    }
}
