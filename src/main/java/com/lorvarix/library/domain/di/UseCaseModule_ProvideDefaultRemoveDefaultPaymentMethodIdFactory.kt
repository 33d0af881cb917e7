package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultRemoveDefaultPaymentMethodId
import dagger.internal.Provider as c_2

class UseCaseModule_ProvideDefaultRemoveDefaultPaymentMethodIdFactory : c_2<Any> {

    private var repositoryProvider: c_2<*>? = null

    override fun get(): Any {
        // Each call builds a new instance over the BillingRepository the provider supplies.
        return DefaultRemoveDefaultPaymentMethodId(repositoryProvider!!.get() as BillingRepository)
    }
}
