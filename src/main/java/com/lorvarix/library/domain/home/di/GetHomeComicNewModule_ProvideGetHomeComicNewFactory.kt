/*
 * Each get() call builds a new DefaultGetHomeComicNew around the HomeRepository taken from the
 * injected provider.
 */
package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeComicNew
import dagger.internal.Factory
import javax.inject.Provider

class GetHomeComicNewModule_ProvideGetHomeComicNewFactory(
  private val module: GetHomeComicNewModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * Factory extends Provider, so the constructor argument is stored as Provider and queried on
   * every get() call.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetHomeComicNew(repositoryProvider.get() as HomeRepository)}
}
