/*
 * Each get() call builds a new DefaultGetHomeProductsLorvarix wrapping the repository provider's
 * result, cast to HomeRepository.
 */
package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeProductsLorvarix
import dagger.internal.Factory
import javax.inject.Provider

class GetHomeProductsLorvarixModule_ProvideGetHomeProductLorvarixFactory(
  private val module: GetHomeProductsLorvarixModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * The constructor takes a Factory, which extends Provider, and keeps it as Provider for get().
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  /**
   * The provider is asked on every call, and a non-HomeRepository result throws
   * ClassCastException.
   */
  override fun get(): Any {
    return DefaultGetHomeProductsLorvarix(repositoryProvider.get() as HomeRepository) }
}
