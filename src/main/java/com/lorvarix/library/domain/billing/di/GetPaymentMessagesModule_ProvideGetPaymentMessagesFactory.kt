/*
 * Dagger factory that supplies DefaultGetPaymentMessages, wrapping the BillingRepository from its
 * provider into a new object each time get runs.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetPaymentMessages
import dagger.internal.Factory
import javax.inject.Provider

class GetPaymentMessagesModule_ProvideGetPaymentMessagesFactory : Factory<DefaultGetPaymentMessages> {
	constructor(module: GetPaymentMessagesModule, repositoryProvider: Provider<BillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Repository lookup happens here, not in the constructor, so the provider is only asked once
	 * this object is actually needed.
	 */
	override fun get(): DefaultGetPaymentMessages {
		return DefaultGetPaymentMessages(repositoryProvider.get())
	}
	
	private val repositoryProvider: Provider<BillingRepository>
	
	private val module: GetPaymentMessagesModule
}
