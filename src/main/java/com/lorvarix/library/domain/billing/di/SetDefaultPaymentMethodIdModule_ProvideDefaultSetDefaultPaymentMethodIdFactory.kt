package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultSetDefaultPaymentMethodId
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Supplies DefaultSetDefaultPaymentMethodId and keeps no instance between calls.
 */
class SetDefaultPaymentMethodIdModule_ProvideDefaultSetDefaultPaymentMethodIdFactory : b<DefaultSetDefaultPaymentMethodId> {
	constructor(module: SetDefaultPaymentMethodIdModule, repositoryProvider: a_2<BillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Builds a new instance on every call and reads the repository from repositoryProvider at that
	 * moment.
	 */
	override fun get(): DefaultSetDefaultPaymentMethodId {
		return DefaultSetDefaultPaymentMethodId(repositoryProvider.get())
	}
	
	private val repositoryProvider: a_2<BillingRepository>
	
	private val module: SetDefaultPaymentMethodIdModule
}
