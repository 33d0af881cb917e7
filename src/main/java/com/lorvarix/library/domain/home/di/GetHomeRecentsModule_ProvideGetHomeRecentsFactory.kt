/*
 * Each get() call builds a new DefaultGetHomeRecents around the HomeRepository taken from the
 * injected provider.
 */
package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeRecents
import dagger.internal.Factory
import javax.inject.Provider

class GetHomeRecentsModule_ProvideGetHomeRecentsFactory(
  private val module: GetHomeRecentsModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * Factory is a Provider subtype, so the argument is stored as Provider and asked afresh on each
   * get() call.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetHomeRecents(repositoryProvider.get() as HomeRepository) }
}
