/*
 * Supplies GetPaymentMessages by taking a BillingRepository from its provider and returning a new
 * DefaultGetPaymentMessages. Every get() call builds a separate instance, and the stored module is
 * never read.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetPaymentMessages
import com.lorvarix.library.domain.billing.GetPaymentMessages
import dagger.internal.Factory
import javax.inject.Provider

class GetPaymentMessagesActivityModule_ProvideGetPaymentMessagesFactory(
    private val module: GetPaymentMessagesActivityModule,

    private val repositoryProvider: Provider<BillingRepository>
) : Factory<GetPaymentMessages> {

    override fun get(): GetPaymentMessages {
        // The repository is resolved per call, so sharing depends entirely on the provider's
        // scope.
        val repository = repositoryProvider.get()
        return DefaultGetPaymentMessages(repository)
    }
}
