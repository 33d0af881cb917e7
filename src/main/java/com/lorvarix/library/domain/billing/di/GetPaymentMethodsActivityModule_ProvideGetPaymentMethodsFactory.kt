/*
 * Supplies GetPaymentMethods by taking a BillingRepository from its provider and returning a new
 * DefaultGetPaymentMethods. Every get() call builds a separate instance, and the stored module is
 * never read.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetPaymentMethods
import com.lorvarix.library.domain.billing.GetPaymentMethods
import dagger.internal.Factory
import javax.inject.Provider

class GetPaymentMethodsActivityModule_ProvideGetPaymentMethodsFactory(
    private val module: GetPaymentMethodsActivityModule,

    private val repositoryProvider: Provider<BillingRepository>
) : Factory<GetPaymentMethods> {

    override fun get(): GetPaymentMethods {
        // The repository is resolved per call, so sharing depends entirely on the provider's
        // scope.
        val repository = repositoryProvider.get()
        return DefaultGetPaymentMethods(repository)
    }
}
