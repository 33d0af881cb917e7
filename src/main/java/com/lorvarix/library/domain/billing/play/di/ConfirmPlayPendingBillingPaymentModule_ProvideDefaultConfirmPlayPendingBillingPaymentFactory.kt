/*
 * Dagger factory that supplies DefaultConfirmPlayPendingBillingPayment, constructing it from the
 * PlayBillingRepository its provider returns, a new instance for every get call.
 */
package com.lorvarix.library.domain.billing.play.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultConfirmPlayPendingBillingPayment
import dagger.internal.Factory
import javax.inject.Provider

class ConfirmPlayPendingBillingPaymentModule_ProvideDefaultConfirmPlayPendingBillingPaymentFactory : Factory<DefaultConfirmPlayPendingBillingPayment> {
	private val module: ConfirmPlayPendingBillingPaymentModule
	private val repositoryProvider: Provider<PlayBillingRepository>
	constructor(module: ConfirmPlayPendingBillingPaymentModule, repositoryProvider: Provider<PlayBillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * The provider is consulted only here, so the repository is resolved when the use case is
	 * requested, not when this factory is built.
	 */
	override fun get(): DefaultConfirmPlayPendingBillingPayment {
		return DefaultConfirmPlayPendingBillingPayment(repositoryProvider.get())
	}
}
