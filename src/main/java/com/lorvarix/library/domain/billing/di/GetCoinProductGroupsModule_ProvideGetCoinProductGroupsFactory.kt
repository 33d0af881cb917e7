/*
 * Dagger factory that supplies DefaultGetCoinProductGroups, building it from the BillingRepository
 * yielded by the stored provider. Dagger passes in the module and the provider, and each get call
 * returns a new object.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetCoinProductGroups
import dagger.internal.Factory
import javax.inject.Provider

class GetCoinProductGroupsModule_ProvideGetCoinProductGroupsFactory : Factory<DefaultGetCoinProductGroups> {
	constructor(module: GetCoinProductGroupsModule, repositoryProvider: Provider<BillingRepository>) {
		this.module = module
		this.repositoryProvider = repositoryProvider
	}
	
	/**
	 * Asks the provider for the repository on every call; whether that repository instance is
	 * shared depends on the provider's scope.
	 */
	override fun get(): DefaultGetCoinProductGroups {
		return DefaultGetCoinProductGroups(repositoryProvider.get())
	}
	
	private val repositoryProvider: Provider<BillingRepository>
	
	private val module: GetCoinProductGroupsModule
}
