/*
 * Each get() call builds a new DefaultGetFreePreference from the repository provider's current
 * result.
 */
package com.lorvarix.library.domain.free.di

import com.lorvarix.library.data.free.FreeRepository
import com.lorvarix.library.domain.free.DefaultGetFreePreference
import dagger.internal.Factory
import javax.inject.Provider

class GetFreePreferenceModule_ProvideGetFreePreferenceFactory(
  private val module: GetFreePreferenceModule,
  private val repositoryProvider: Provider<*>
) : Factory<Any> {
  /**
   * The provider is asked again on every call, and its result is cast to FreeRepository, so any
   * other type throws ClassCastException.
   */
  override fun get(): Any {
    return DefaultGetFreePreference(repositoryProvider.get() as FreeRepository) }
}
