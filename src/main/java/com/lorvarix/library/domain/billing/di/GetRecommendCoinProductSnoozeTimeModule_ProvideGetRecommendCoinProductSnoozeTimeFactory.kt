package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetRecommendCoinProductSnoozeTime
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Supplies DefaultGetRecommendCoinProductSnoozeTime and keeps no instance between calls.
 */
class GetRecommendCoinProductSnoozeTimeModule_ProvideGetRecommendCoinProductSnoozeTimeFactory : b<DefaultGetRecommendCoinProductSnoozeTime> {
	constructor(module: GetRecommendCoinProductSnoozeTimeModule, repositoryProvider: b<BillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Builds a new instance on every call and reads the repository from repositoryProvider at that
	 * moment, so two calls give two distinct objects.
	 */
	override fun get(): DefaultGetRecommendCoinProductSnoozeTime {
		return DefaultGetRecommendCoinProductSnoozeTime(repositoryProvider.get())
	}
	
	private val repositoryProvider: a_2<BillingRepository>
	
	private val module: GetRecommendCoinProductSnoozeTimeModule
}
