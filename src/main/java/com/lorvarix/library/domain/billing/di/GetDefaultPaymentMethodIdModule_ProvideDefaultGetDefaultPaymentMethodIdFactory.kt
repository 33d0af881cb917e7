package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetDefaultPaymentMethodId
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Supplies DefaultGetDefaultPaymentMethodId and keeps no instance between calls.
 */
class GetDefaultPaymentMethodIdModule_ProvideDefaultGetDefaultPaymentMethodIdFactory : b<DefaultGetDefaultPaymentMethodId> {
	constructor(module: GetDefaultPaymentMethodIdModule, repositoryProvider: b<BillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Builds a new instance on every call and reads the repository from repositoryProvider at that
	 * moment, not at construction.
	 */
	override fun get(): DefaultGetDefaultPaymentMethodId {
		return DefaultGetDefaultPaymentMethodId(repositoryProvider.get())
	}
	
	private val repositoryProvider: a_2<BillingRepository>
	
	private val module: GetDefaultPaymentMethodIdModule
}
