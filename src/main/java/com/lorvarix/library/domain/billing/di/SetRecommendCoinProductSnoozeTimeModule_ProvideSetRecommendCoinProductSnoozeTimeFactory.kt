/*
 * Dagger factory that supplies DefaultSetRecommendCoinProductSnoozeTime by handing the
 * BillingRepository from its provider to a new instance each time get runs.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultSetRecommendCoinProductSnoozeTime
import dagger.internal.Factory
import javax.inject.Provider

class SetRecommendCoinProductSnoozeTimeModule_ProvideSetRecommendCoinProductSnoozeTimeFactory : Factory<DefaultSetRecommendCoinProductSnoozeTime> {
	constructor(module: SetRecommendCoinProductSnoozeTimeModule, repositoryProvider: Provider<BillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Returns a fresh use case per call; only the repository's reuse depends on the provider's
	 * scope.
	 */
	override fun get(): DefaultSetRecommendCoinProductSnoozeTime {
		return DefaultSetRecommendCoinProductSnoozeTime(repositoryProvider.get())
	}
	
	private val repositoryProvider: Provider<BillingRepository>
	
	private val module: SetRecommendCoinProductSnoozeTimeModule
}
