/*
 * Dagger factory that supplies DefaultGetAllPlayBillingReceipt, wrapping the PlayBillingRepository
 * from the stored provider in a new object on each get call.
 */
package com.lorvarix.library.domain.billing.play.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultGetAllPlayBillingReceipt
import dagger.internal.Factory
import javax.inject.Provider

class GetAllPlayBillingReceiptModule_ProvideDefaultGetAllPlayBillingReceiptFactory : Factory<DefaultGetAllPlayBillingReceipt> {
	private val module: GetAllPlayBillingReceiptModule
	private val repositoryProvider: Provider<PlayBillingRepository>
	constructor(module: GetAllPlayBillingReceiptModule, repositoryProvider: Provider<PlayBillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Every call creates a separate use case; repository sharing is governed by the provider's
	 * scope.
	 */
	override fun get(): DefaultGetAllPlayBillingReceipt {
		return DefaultGetAllPlayBillingReceipt(repositoryProvider.get())
	}
}
