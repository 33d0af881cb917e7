/*
 * Dagger factory that supplies DefaultRemovePlayBillingReceipt, building it around the
 * PlayBillingRepository obtained from its provider each time get is called.
 */
package com.lorvarix.library.domain.billing.play.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultRemovePlayBillingReceipt
import dagger.internal.Factory
import javax.inject.Provider

class RemovePlayBillingReceiptModule_ProvideDefaultRemovePlayBillingReceiptFactory : Factory<DefaultRemovePlayBillingReceipt> {
	private val module: RemovePlayBillingReceiptModule
	private val repositoryProvider: Provider<PlayBillingRepository>
	constructor(module: RemovePlayBillingReceiptModule, repositoryProvider: Provider<PlayBillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Fetches the repository lazily and returns a new instance; nothing is cached between calls.
	 */
	override fun get(): DefaultRemovePlayBillingReceipt {
		return DefaultRemovePlayBillingReceipt(repositoryProvider.get())
	}
}
