/*
 * Each get() call builds a new DefaultGetHomeCurations from the repository provider's result.
 */
package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeCurations
import dagger.internal.Factory
import javax.inject.Provider

class GetHomeCurationsModule_ProvideGetHomeRecentsFactory(
  private val module: GetHomeCurationsModule,
  private val repositoryProvider: Provider<*>
) : Factory<Any> {
  /**
   * No instance is cached, and a provider result that is not a HomeRepository fails the cast with
   * ClassCastException.
   */
  override fun get(): Any {
    return DefaultGetHomeCurations(repositoryProvider.get() as HomeRepository) }
}
