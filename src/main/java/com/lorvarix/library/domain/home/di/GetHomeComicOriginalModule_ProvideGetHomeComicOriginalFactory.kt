/*
 * Each get() call builds a new DefaultGetHomeComicOriginal from the repository provider's result,
 * cast to HomeRepository.
 */
package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeComicOriginal
import dagger.internal.Factory
import javax.inject.Provider

class GetHomeComicOriginalModule_ProvideGetHomeComicOriginalFactory(
  private val module: GetHomeComicOriginalModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * The constructor accepts a Factory, a Provider subtype, and keeps it under the wider type.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  /**
   * The provider is asked again per call, and a result that is not a HomeRepository throws
   * ClassCastException.
   */
  override fun get(): Any {
    return DefaultGetHomeComicOriginal(repositoryProvider.get() as HomeRepository)}
}
