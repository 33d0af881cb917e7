package com.lorvarix.library.domain.user.agreement.di

import com.lorvarix.library.data.user.agreement.UserAgreementRepository
import com.lorvarix.library.domain.user.agreement.DefaultSetUserAgreements
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class SetUserAgreementsModule_ProvideSetUserAgreementsFactory(
    private val module: SetUserAgreementsModule,
    repositoryProvider: a_2<Any>
) : b<Any> {
    private val repositoryProvider: a_2<Any> = repositoryProvider

    /**
     * Returns a new DefaultSetUserAgreements per call; the cast throws ClassCastException if the
     * provided value isn't a UserAgreementRepository.
     */
    override fun get(): Any {
        val repository: UserAgreementRepository = repositoryProvider.get() as UserAgreementRepository
        return DefaultSetUserAgreements(repository)
    }
}
