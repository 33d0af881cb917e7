/*
 * Builds a new DefaultGetUserAgreements on each get() call from a UserAgreementRepository read
 * through repositoryProvider, which the init block stores along with the module.
 */
package com.lorvarix.library.domain.user.agreement.di

import com.lorvarix.library.data.user.agreement.UserAgreementRepository
import com.lorvarix.library.domain.user.agreement.DefaultGetUserAgreements
import dagger.internal.Factory
import javax.inject.Provider

public class GetUserAgreementsActivityModule_ProvideGetUserAgreementsFactory(
    module: GetUserAgreementsActivityModule,
    repositoryProvider: Provider<Any>
) : Factory<Any> {
    private lateinit var module: GetUserAgreementsActivityModule

    private lateinit var repositoryProvider: Provider<Any>

    /**
     * The init block fills both lateinit fields from the constructor parameters, so get() always
     * finds them set.
     */
    init {
        this.module = module
        this.repositoryProvider = repositoryProvider
    }

    override fun get(): Any {
        // The cast throws ClassCastException when the provider returns a type other than
        // UserAgreementRepository.
        val repository: UserAgreementRepository = repositoryProvider.get() as UserAgreementRepository
        return DefaultGetUserAgreements(repository)
    }
}
