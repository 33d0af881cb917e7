/*
 * Dagger factory that supplies DefaultGetRecommendCoinProductSnoozeTime, constructing a new
 * instance around the BillingRepository from its provider whenever get is called.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetRecommendCoinProductSnoozeTime
import dagger.internal.Factory
import javax.inject.Provider

class GetRecommendCoinProductSnoozeTimeModule_ProvideGetRecommendCoinProductSnoozeTimeFactory : Factory<DefaultGetRecommendCoinProductSnoozeTime> {
	/**
	 * The repository argument is typed as a Dagger Factory, which is a Provider, so it fits the
	 * Provider field below.
	 */
	constructor(module: GetRecommendCoinProductSnoozeTimeModule, repositoryProvider: Factory<BillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * No caching: two get calls yield two distinct use-case objects.
	 */
	override fun get(): DefaultGetRecommendCoinProductSnoozeTime {
		return DefaultGetRecommendCoinProductSnoozeTime(repositoryProvider.get())
	}
	
	private val repositoryProvider: Provider<BillingRepository>
	
	private val module: GetRecommendCoinProductSnoozeTimeModule
}
