/*
 * Creates DefaultReservePlayBillingPayment instances, one for each get(), each over the
 * PlayBillingRepository that repositoryProvider returns. A null provider makes get() throw
 * NullPointerException.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultReservePlayBillingPayment
import dagger.internal.Provider

class UseCaseModule_ProvideDefaultReservePlayBillingPaymentFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultReservePlayBillingPayment(repositoryProvider!!.get() as PlayBillingRepository)
    }
}
