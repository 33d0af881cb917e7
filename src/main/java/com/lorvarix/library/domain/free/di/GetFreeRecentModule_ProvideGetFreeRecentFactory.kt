/*
 * Each get() call builds a new DefaultGetFreeRecent around the FreeRepository obtained from the
 * injected provider.
 */
package com.lorvarix.library.domain.free.di

import com.lorvarix.library.data.free.FreeRepository
import com.lorvarix.library.domain.free.DefaultGetFreeRecent
import dagger.internal.Factory
import javax.inject.Provider

class GetFreeRecentModule_ProvideGetFreeRecentFactory(
  private val module: GetFreeRecentModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * Factory is a Provider subtype, so the constructor parameter is stored as Provider, and get()
   * asks it afresh on every call.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetFreeRecent(repositoryProvider.get() as FreeRepository) }
}
