/*
 * Produces a new DefaultSetDefaultPaymentMethodId on every get(), casting repositoryProvider's
 * result to BillingRepository. A result of any other type throws ClassCastException.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultSetDefaultPaymentMethodId
import dagger.internal.Provider

class UseCaseModule_ProvideDefaultSetDefaultPaymentMethodIdFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultSetDefaultPaymentMethodId(repositoryProvider!!.get() as BillingRepository)
    }
}
