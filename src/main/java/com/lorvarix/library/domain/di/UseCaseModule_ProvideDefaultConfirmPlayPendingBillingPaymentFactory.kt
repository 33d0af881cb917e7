package com.lorvarix.library.domain.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultConfirmPlayPendingBillingPayment
import dagger.internal.Provider as c_2

class UseCaseModule_ProvideDefaultConfirmPlayPendingBillingPaymentFactory : c_2<Any> {

    private var repositoryProvider: c_2<*>? = null

    override fun get(): Any {
        // Each get() returns a new instance. The cast uses as, so a wrong type throws a
        // ClassCastException.
        return DefaultConfirmPlayPendingBillingPayment(repositoryProvider!!.get() as PlayBillingRepository)
    }
}
