/*
 * Supplies a DefaultSetUserAgreements, constructing a new one on every get() call around the
 * UserAgreementRepository taken from the provider given at construction.
 */
package com.lorvarix.library.domain.user.agreement.di

import com.lorvarix.library.data.user.agreement.UserAgreementRepository
import com.lorvarix.library.domain.user.agreement.DefaultSetUserAgreements
import dagger.internal.Factory
import javax.inject.Provider

public class SetUserAgreementsModule_ProvideSetUserAgreementsFactory(
    private val module: SetUserAgreementsModule,
    repositoryProvider: Provider<Any>
) : Factory<Any> {
    private val repositoryProvider: Provider<Any> = repositoryProvider

    override fun get(): Any {
        // The cast throws ClassCastException if the provider returns another type.
        val repository: UserAgreementRepository = repositoryProvider.get() as UserAgreementRepository
        return DefaultSetUserAgreements(repository)
    }
}
