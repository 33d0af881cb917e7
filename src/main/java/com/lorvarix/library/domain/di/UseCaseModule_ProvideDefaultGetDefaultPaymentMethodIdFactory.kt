package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetDefaultPaymentMethodId
import dagger.internal.Provider as c_2

class UseCaseModule_ProvideDefaultGetDefaultPaymentMethodIdFactory : c_2<Any> {

    private var repositoryProvider: c_2<*>? = null

    override fun get(): Any {
        // The return type is Any, so callers of get() do not see the concrete use case type.
        return DefaultGetDefaultPaymentMethodId(repositoryProvider!!.get() as BillingRepository)
    }
}
