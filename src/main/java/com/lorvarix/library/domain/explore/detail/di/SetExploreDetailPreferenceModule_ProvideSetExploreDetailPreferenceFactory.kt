/*
 * Supplies SetExploreDetailPreference: get() pulls an ExploreDetailRepository from the stored
 * provider and returns a new DefaultSetExploreDetailPreference built on it.
 */
package com.lorvarix.library.domain.explore.detail.di

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import com.lorvarix.library.domain.explore.detail.DefaultSetExploreDetailPreference
import com.lorvarix.library.domain.explore.detail.SetExploreDetailPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetExploreDetailPreferenceModule_ProvideSetExploreDetailPreferenceFactory(
  private val module: SetExploreDetailPreferenceModule,
  repositoryProvider: Factory<ExploreDetailRepository>
) : Factory<SetExploreDetailPreference> {
  /**
   * The field is kept as a Provider although the constructor receives a Factory, and since
   * Dagger's Factory extends Provider, get() below calls that same object.
   */
  private val repositoryProvider: Provider<ExploreDetailRepository> = repositoryProvider

  override fun get(): SetExploreDetailPreference {
    val repository = repositoryProvider.get()

    return DefaultSetExploreDetailPreference(repository)
  }
}
