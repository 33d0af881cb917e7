/*
 * Returns a new DefaultGetAllPlayBillingReceipt from each get(), wrapping the
 * PlayBillingRepository that repositoryProvider supplies. get() throws NullPointerException while
 * the provider is unset.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultGetAllPlayBillingReceipt
import dagger.internal.Provider

class UseCaseModule_ProvideDefaultGetAllPlayBillingReceiptFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultGetAllPlayBillingReceipt(repositoryProvider!!.get() as PlayBillingRepository)
    }
}
