/*
 * Supplies the free use case: each get() call builds a new DefaultGetFree around whatever the
 * repository provider returns, cast to FreeRepository.
 */
package com.lorvarix.library.domain.free.di

import com.lorvarix.library.data.free.FreeRepository
import com.lorvarix.library.domain.free.DefaultGetFree
import dagger.internal.Factory
import javax.inject.Provider

class GetFreeModule_ProvideGetFreeFactory(
  private val module: GetFreeModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * Factory extends Provider, so the constructor argument is kept under the wider Provider type.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetFree(repositoryProvider.get() as FreeRepository)}
}
