/*
 * Supplies a new DefaultRemovePlayBillingReceipt for each get(), over the PlayBillingRepository
 * fetched from repositoryProvider. repositoryProvider has to be assigned before the first call.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultRemovePlayBillingReceipt
import dagger.internal.Provider

class UseCaseModule_ProvideDefaultRemovePlayBillingReceiptFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultRemovePlayBillingReceipt(repositoryProvider!!.get() as PlayBillingRepository)
    }
}
