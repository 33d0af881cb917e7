/*
 * Dagger factory that supplies DefaultSetPlayBillingReceipt, handing the PlayBillingRepository
 * from its provider to a new object whenever get runs.
 */
package com.lorvarix.library.domain.billing.play.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultSetPlayBillingReceipt
import dagger.internal.Factory
import javax.inject.Provider

class SetPlayBillingReceiptModule_ProvideDefaultSetPlayBillingReceiptFactory : Factory<DefaultSetPlayBillingReceipt> {
	private val module: SetPlayBillingReceiptModule
	private val repositoryProvider: Provider<PlayBillingRepository>
	constructor(module: SetPlayBillingReceiptModule, repositoryProvider: Provider<PlayBillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Resolves the repository on each call; two calls return two distinct use-case objects.
	 */
	override fun get(): DefaultSetPlayBillingReceipt {
		return DefaultSetPlayBillingReceipt(repositoryProvider.get())
	}
}
