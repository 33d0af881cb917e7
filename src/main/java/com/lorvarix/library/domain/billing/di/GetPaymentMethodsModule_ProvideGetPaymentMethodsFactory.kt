/*
 * Dagger factory that supplies DefaultGetPaymentMethods, creating it around the BillingRepository
 * obtained from the stored provider on each get call.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetPaymentMethods
import dagger.internal.Factory
import javax.inject.Provider

class GetPaymentMethodsModule_ProvideGetPaymentMethodsFactory : Factory<DefaultGetPaymentMethods> {
	constructor(module: GetPaymentMethodsModule, repositoryProvider: Provider<BillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Deferring provider.get() to this point means construction order of the graph does not
	 * require the repository to exist yet.
	 */
	override fun get(): DefaultGetPaymentMethods {
		return DefaultGetPaymentMethods(repositoryProvider.get())
	}
	
	private val repositoryProvider: Provider<BillingRepository>
	
	private val module: GetPaymentMethodsModule
}
