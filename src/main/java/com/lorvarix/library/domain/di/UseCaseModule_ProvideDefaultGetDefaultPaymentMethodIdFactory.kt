/*
 * Builds a DefaultGetDefaultPaymentMethodId on each get() over a BillingRepository, whereas the
 * Play factories cast to PlayBillingRepository instead.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetDefaultPaymentMethodId
import dagger.internal.Provider

class UseCaseModule_ProvideDefaultGetDefaultPaymentMethodIdFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultGetDefaultPaymentMethodId(repositoryProvider!!.get() as BillingRepository)
    }
}
