/*
 * Dagger factory that supplies DefaultConfirmPlayPayment, building it around the
 * PlayBillingRepository from the stored provider, with one new object per get call.
 */
package com.lorvarix.library.domain.billing.play.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultConfirmPlayPayment
import dagger.internal.Factory
import javax.inject.Provider

class ConfirmPlayPaymentModule_ProvideDefaultConfirmPlayPaymentFactory : Factory<DefaultConfirmPlayPayment> {
	private val module: ConfirmPlayPaymentModule
	private val repositoryProvider: Provider<PlayBillingRepository>
	/**
	 * The repository argument arrives as a Dagger Factory, which extends Provider, so it is kept
	 * in the Provider-typed field.
	 */
	constructor(module: ConfirmPlayPaymentModule, repositoryProvider: Factory<PlayBillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Looks up the repository on each call and wraps it in a new use case.
	 */
	override fun get(): DefaultConfirmPlayPayment {
		return DefaultConfirmPlayPayment(repositoryProvider.get())
	}
}
