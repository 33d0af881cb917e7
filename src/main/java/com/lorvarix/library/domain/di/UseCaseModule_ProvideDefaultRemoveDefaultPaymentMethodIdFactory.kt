/*
 * Each get() yields a new DefaultRemoveDefaultPaymentMethodId wrapping the BillingRepository from
 * repositoryProvider. The result is typed Any, so callers must cast it.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultRemoveDefaultPaymentMethodId
import dagger.internal.Provider

class UseCaseModule_ProvideDefaultRemoveDefaultPaymentMethodIdFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultRemoveDefaultPaymentMethodId(repositoryProvider!!.get() as BillingRepository)
    }
}
