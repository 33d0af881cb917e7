/*
 * Each get() call creates a new DefaultSetFreePreference from the repository provider's result.
 */
package com.lorvarix.library.domain.free.di

import com.lorvarix.library.data.free.FreeRepository
import com.lorvarix.library.domain.free.DefaultSetFreePreference
import dagger.internal.Factory
import javax.inject.Provider

class SetFreePreferenceModule_ProvideSetFreePreferenceFactory(
  private val module: SetFreePreferenceModule,
  private val repositoryProvider: Provider<*>
) : Factory<Any> {
  /**
   * No instance is cached, and a provider result that is not a FreeRepository fails the cast with
   * ClassCastException.
   */
  override fun get(): Any {
    return DefaultSetFreePreference(repositoryProvider.get() as FreeRepository)}
}
