/*
 * Each get() call builds a new DefaultGetHomeContents from the repository provider's result.
 */
package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeContents
import dagger.internal.Factory
import javax.inject.Provider

class GetHomeContentsModule_ProvideGetHomeContentsFactory(
  private val module: GetHomeContentsModule,
  private val repositoryProvider: Provider<*>
) : Factory<Any> {
  /**
   * The provider is queried on each call, and its result is cast to HomeRepository, so any other
   * type throws ClassCastException.
   */
  override fun get(): Any {
    return DefaultGetHomeContents(repositoryProvider.get() as HomeRepository) }
}
