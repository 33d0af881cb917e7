/*
 * Returns a fresh DefaultSetPlayBillingReceipt on each get(), built from the PlayBillingRepository
 * that repositoryProvider holds when get() runs. Nothing is cached between calls.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultSetPlayBillingReceipt
import dagger.internal.Provider

class UseCaseModule_ProvideDefaultSetPlayBillingReceiptFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultSetPlayBillingReceipt(repositoryProvider!!.get() as PlayBillingRepository)
    }
}
