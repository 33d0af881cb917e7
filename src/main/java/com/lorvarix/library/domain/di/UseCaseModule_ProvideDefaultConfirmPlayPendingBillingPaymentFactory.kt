/*
 * Constructs a new DefaultConfirmPlayPendingBillingPayment on every get(). It passes the
 * PlayBillingRepository read from repositoryProvider at that moment, not one cached from an
 * earlier call, and throws while the provider is null.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultConfirmPlayPendingBillingPayment
import dagger.internal.Provider

class UseCaseModule_ProvideDefaultConfirmPlayPendingBillingPaymentFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultConfirmPlayPendingBillingPayment(repositoryProvider!!.get() as PlayBillingRepository)
    }
}
