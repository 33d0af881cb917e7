/*
 * Dagger factory that supplies DefaultReservePlayBillingPayment, creating a new instance around
 * the PlayBillingRepository from the stored provider on every get call.
 */
package com.lorvarix.library.domain.billing.play.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultReservePlayBillingPayment
import dagger.internal.Factory
import javax.inject.Provider

class ReservePlayBillingPaymentModule_ProvideDefaultReservePlayBillingPaymentFactory : Factory<DefaultReservePlayBillingPayment> {
	private val module: ReservePlayBillingPaymentModule
	private val repositoryProvider: Provider<PlayBillingRepository>
	constructor(module: ReservePlayBillingPaymentModule, repositoryProvider: Provider<PlayBillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * The repository lookup is deferred to this call, so each request gets a newly built use case.
	 */
	override fun get(): DefaultReservePlayBillingPayment {
		return DefaultReservePlayBillingPayment(repositoryProvider.get())
	}
}
