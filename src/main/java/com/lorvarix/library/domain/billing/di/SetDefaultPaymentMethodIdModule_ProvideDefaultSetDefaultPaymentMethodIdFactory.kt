/*
 * Dagger factory that supplies DefaultSetDefaultPaymentMethodId, creating it from the
 * BillingRepository its provider yields, one new object per get call.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultSetDefaultPaymentMethodId
import dagger.internal.Factory
import javax.inject.Provider

class SetDefaultPaymentMethodIdModule_ProvideDefaultSetDefaultPaymentMethodIdFactory : Factory<DefaultSetDefaultPaymentMethodId> {
	constructor(module: SetDefaultPaymentMethodIdModule, repositoryProvider: Provider<BillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * The repository is fetched lazily here rather than captured at construction time.
	 */
	override fun get(): DefaultSetDefaultPaymentMethodId {
		return DefaultSetDefaultPaymentMethodId(repositoryProvider.get())
	}
	
	private val repositoryProvider: Provider<BillingRepository>
	
	private val module: SetDefaultPaymentMethodIdModule
}
