/*
 * Supplies GetExploreDetailPreference: get() resolves an ExploreDetailRepository through
 * repositoryProvider, then wraps it in a new DefaultGetExploreDetailPreference.
 */
package com.lorvarix.library.domain.explore.detail.di

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailPreference
import com.lorvarix.library.domain.explore.detail.GetExploreDetailPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory(
  private val module: GetExploreDetailPreferenceModule,
  private val repositoryProvider: Provider<ExploreDetailRepository>
) : Factory<GetExploreDetailPreference> {
  override fun get(): GetExploreDetailPreference {
    val repository = repositoryProvider.get()

    // SetExploreDetailPreferenceModule_ProvideSetExploreDetailPreferenceFactory builds its
    // counterpart from the same repository type, and this get() returns a new instance on every
    // call.
    return DefaultGetExploreDetailPreference(repository)
  }
}
