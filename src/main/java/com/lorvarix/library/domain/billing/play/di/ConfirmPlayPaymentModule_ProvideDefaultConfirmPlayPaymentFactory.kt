package com.lorvarix.library.domain.billing.play.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultConfirmPlayPayment
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Supplies DefaultConfirmPlayPayment from a PlayBillingRepository and keeps no instance between
 * calls.
 */
class ConfirmPlayPaymentModule_ProvideDefaultConfirmPlayPaymentFactory : b<DefaultConfirmPlayPayment> {
	private val module: ConfirmPlayPaymentModule
	private val repositoryProvider: a_2<PlayBillingRepository>
	constructor(module: ConfirmPlayPaymentModule, repositoryProvider: b<PlayBillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Builds a new instance on every call, asking repositoryProvider for the repository each time.
	 */
	override fun get(): DefaultConfirmPlayPayment {
		return DefaultConfirmPlayPayment(repositoryProvider.get())
	}
}
