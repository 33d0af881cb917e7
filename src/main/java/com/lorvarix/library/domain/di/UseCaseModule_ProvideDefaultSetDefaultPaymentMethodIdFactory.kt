package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultSetDefaultPaymentMethodId
import dagger.internal.Provider as c_2

class UseCaseModule_ProvideDefaultSetDefaultPaymentMethodIdFactory : c_2<Any> {

    private var repositoryProvider: c_2<*>? = null

    override fun get(): Any {
        // Nothing is cached here: each get() creates a separate DefaultSetDefaultPaymentMethodId.
        return DefaultSetDefaultPaymentMethodId(repositoryProvider!!.get() as BillingRepository)
    }
}
