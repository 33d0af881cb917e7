package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultGetAllPlayBillingReceipt
import dagger.internal.Provider as c_2

class UseCaseModule_ProvideDefaultGetAllPlayBillingReceiptFactory : c_2<Any> {

    private var repositoryProvider: c_2<*>? = null

    override fun get(): Any {
        // Nothing is cached: each get() wraps the provider's PlayBillingRepository in a new use
        // case.
        return DefaultGetAllPlayBillingReceipt(repositoryProvider!!.get() as PlayBillingRepository)
    }
}
