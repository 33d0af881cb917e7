package com.lorvarix.library.domain.billing.play.di

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultSetPlayBillingReceipt
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Supplies DefaultSetPlayBillingReceipt from a PlayBillingRepository and keeps no instance between
 * calls.
 */
class SetPlayBillingReceiptModule_ProvideDefaultSetPlayBillingReceiptFactory : b<DefaultSetPlayBillingReceipt> {
	private val module: SetPlayBillingReceiptModule
	private val repositoryProvider: a_2<PlayBillingRepository>
	constructor(module: SetPlayBillingReceiptModule, repositoryProvider: a_2<PlayBillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Builds a new instance on every call, asking repositoryProvider for the repository each time.
	 */
	override fun get(): DefaultSetPlayBillingReceipt {
		return DefaultSetPlayBillingReceipt(repositoryProvider.get())
	}
}
