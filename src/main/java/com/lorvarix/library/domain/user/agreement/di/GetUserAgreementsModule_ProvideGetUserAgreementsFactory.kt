/*
 * Creates a new DefaultGetUserAgreements on each get(), first asking the stored provider for a
 * UserAgreementRepository and then passing it to the constructor.
 */
package com.lorvarix.library.domain.user.agreement.di

import com.lorvarix.library.data.user.agreement.UserAgreementRepository
import com.lorvarix.library.domain.user.agreement.DefaultGetUserAgreements
import dagger.internal.Factory
import javax.inject.Provider

public class GetUserAgreementsModule_ProvideGetUserAgreementsFactory(
    private val module: GetUserAgreementsModule,
    repositoryProvider: Factory<Any>
) : Factory<Any> {
    /**
     * A Dagger Factory extends Provider, so the argument is held here under that wider type.
     */
    private val repositoryProvider: Provider<Any> = repositoryProvider

    override fun get(): Any {
        val repository: UserAgreementRepository = repositoryProvider.get() as UserAgreementRepository
        return DefaultGetUserAgreements(repository)
    }
}
