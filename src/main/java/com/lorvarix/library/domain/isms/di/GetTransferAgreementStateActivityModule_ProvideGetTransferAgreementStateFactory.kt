/*
 * Supplies DefaultGetTransferAgreementState objects: each get() call asks the stored repository
 * provider for a value, casts it to TransferAgreementRepository and wraps it in a new instance.
 */
package com.lorvarix.library.domain.isms.di

import com.lorvarix.library.data.isms.TransferAgreementRepository
import com.lorvarix.library.domain.isms.DefaultGetTransferAgreementState
import dagger.internal.Factory
import javax.inject.Provider

class GetTransferAgreementStateActivityModule_ProvideGetTransferAgreementStateFactory(
        private val module: GetTransferAgreementStateActivityModule,
        repositoryProvider: Factory<*>
) : Factory<Any> {
    private val repositoryProvider: Provider<*>

    override fun get(): Any {
        val instance =
                DefaultGetTransferAgreementState(
                        repositoryProvider.get() as TransferAgreementRepository)
        return instance
    }

    init {
        // The argument is a Dagger Factory, which extends Provider, so it fits this Provider
        // field.
        this.repositoryProvider = repositoryProvider
    }
}
