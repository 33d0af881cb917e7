/*
 * Builds a new DefaultSetTransferAgreementState on each get() call from the repository provider's
 * value, returned typed as Any.
 */
package com.lorvarix.library.domain.isms.di

import com.lorvarix.library.data.isms.TransferAgreementRepository
import com.lorvarix.library.domain.isms.DefaultSetTransferAgreementState
import dagger.internal.Factory
import javax.inject.Provider

class SetTransferAgreementStateModule_ProvideSetTransferAgreementStateFactory(
        private val module: SetTransferAgreementStateModule,
        repositoryProvider: Factory<*>
) : Factory<Any> {
    private val repositoryProvider: Provider<*>

    override fun get(): Any {
        // If the provider's value is not a TransferAgreementRepository, this cast throws
        // ClassCastException.
        val instance = DefaultSetTransferAgreementState(
                repositoryProvider.get() as TransferAgreementRepository
        )
        return instance
    }

    init {
        // Factory extends Provider, so the Factory argument fits this field.
        this.repositoryProvider = repositoryProvider
    }
}
