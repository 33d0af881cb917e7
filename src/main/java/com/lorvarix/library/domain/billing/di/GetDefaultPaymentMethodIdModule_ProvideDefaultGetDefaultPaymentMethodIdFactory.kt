/*
 * Dagger factory that supplies DefaultGetDefaultPaymentMethodId by passing the BillingRepository
 * from its provider into a new instance on each get call.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetDefaultPaymentMethodId
import dagger.internal.Factory
import javax.inject.Provider

class GetDefaultPaymentMethodIdModule_ProvideDefaultGetDefaultPaymentMethodIdFactory : Factory<DefaultGetDefaultPaymentMethodId> {
	/**
	 * Takes a Factory rather than a plain Provider; a Dagger Factory is itself a Provider, so it
	 * is stored in the Provider field.
	 */
	constructor(module: GetDefaultPaymentMethodIdModule, repositoryProvider: Factory<BillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Builds a new use case per call; the repository comes from a fresh provider lookup each time.
	 */
	override fun get(): DefaultGetDefaultPaymentMethodId {
		return DefaultGetDefaultPaymentMethodId(repositoryProvider.get())
	}
	
	private val repositoryProvider: Provider<BillingRepository>
	
	private val module: GetDefaultPaymentMethodIdModule
}
