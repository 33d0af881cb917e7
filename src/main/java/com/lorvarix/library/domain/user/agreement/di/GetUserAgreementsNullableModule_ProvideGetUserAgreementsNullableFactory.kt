/*
 * Supplies a DefaultGetUserAgreementsNullable, building a new instance on every get() call around
 * the UserAgreementRepository read from the provider passed in at construction.
 */
package com.lorvarix.library.domain.user.agreement.di

import com.lorvarix.library.data.user.agreement.UserAgreementRepository
import com.lorvarix.library.domain.user.agreement.DefaultGetUserAgreementsNullable
import dagger.internal.Factory
import javax.inject.Provider

public class GetUserAgreementsNullableModule_ProvideGetUserAgreementsNullableFactory(
    private val module: GetUserAgreementsNullableModule,
    repositoryProvider: Factory<Any>
) : Factory<Any> {
    private val repositoryProvider: Provider<Any> = repositoryProvider

    override fun get(): Any {
        // The cast throws ClassCastException if the provider yields anything else.
        val repository: UserAgreementRepository = repositoryProvider.get() as UserAgreementRepository
        return DefaultGetUserAgreementsNullable(repository)
    }
}
