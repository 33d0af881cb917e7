/*
 * Dagger factory that supplies DefaultRemoveDefaultPaymentMethodId, wrapping the BillingRepository
 * from the stored provider in a new instance on every get call.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultRemoveDefaultPaymentMethodId
import dagger.internal.Factory
import javax.inject.Provider

class RemoveDefaultPaymentMethodIdModule_ProvideDefaultRemoveDefaultPaymentMethodIdFactory : Factory<DefaultRemoveDefaultPaymentMethodId> {
	constructor(module: RemoveDefaultPaymentMethodIdModule, repositoryProvider: Provider<BillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Each call resolves the repository through the provider, so scoping rules of that provider
	 * decide whether instances repeat.
	 */
	override fun get(): DefaultRemoveDefaultPaymentMethodId {
		return DefaultRemoveDefaultPaymentMethodId(repositoryProvider.get())
	}
	
	private val repositoryProvider: Provider<BillingRepository>
	
	private val module: RemoveDefaultPaymentMethodIdModule
}
