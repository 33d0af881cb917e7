/*
 * Supplies GetCoinProductGroups by taking a BillingRepository from its provider and wrapping it in
 * a new DefaultGetCoinProductGroups. It caches nothing, so each get() call returns a separate
 * instance, and the module field goes unused.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetCoinProductGroups
import com.lorvarix.library.domain.billing.GetCoinProductGroups
import dagger.internal.Factory
import javax.inject.Provider

class GetCoinProductGroupsActivityModule_ProvideGetCoinProductGroupsFactory(
    private val module: GetCoinProductGroupsActivityModule,

    private val repositoryProvider: Provider<BillingRepository>
) : Factory<GetCoinProductGroups> {

    override fun get(): GetCoinProductGroups {
        // The repository is fetched on each call, so it is shared only if its provider is scoped.
        val repository = repositoryProvider.get()
        return DefaultGetCoinProductGroups(repository)
    }
}
