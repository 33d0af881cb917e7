package com.lorvarix.library.domain.user.agreement.di

import com.lorvarix.library.data.user.agreement.UserAgreementRepository
import com.lorvarix.library.domain.user.agreement.DefaultSetUserAgreements
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class SetUserAgreementsActivityModule_ProvideSetUserAgreementsFactory : b<Any> {
    private lateinit var module: SetUserAgreementsActivityModule

    private lateinit var repositoryProvider: a_2<Any>

    /**
     * Returns a new DefaultSetUserAgreements per call; the cast throws ClassCastException if the
     * provided value isn't a UserAgreementRepository.
     */
    override fun get(): Any {
        val repository: UserAgreementRepository = repositoryProvider.get() as UserAgreementRepository
        return DefaultSetUserAgreements(repository)
    }
}
