/*
 * Creates a DefaultConfirmPlayPayment on each get(). The value from repositoryProvider is cast to
 * PlayBillingRepository, and the cast fails with ClassCastException if the value is another type.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultConfirmPlayPayment
import dagger.internal.Provider

class UseCaseModule_ProvideDefaultConfirmPlayPaymentFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultConfirmPlayPayment(repositoryProvider!!.get() as PlayBillingRepository)
    }
}
