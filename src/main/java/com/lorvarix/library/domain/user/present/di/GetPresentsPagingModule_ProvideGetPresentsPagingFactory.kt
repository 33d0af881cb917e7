/*
 * Builds a new DefaultGetPresentsPaging on every get() call, passing it the PresentRepository
 * fetched from the wrapped provider at that moment.
 */
package com.lorvarix.library.domain.user.present.di

import com.lorvarix.library.data.user.present.PresentRepository
import com.lorvarix.library.domain.user.present.DefaultGetPresentsPaging
import dagger.internal.Factory
import javax.inject.Provider

public class GetPresentsPagingModule_ProvideGetPresentsPagingFactory(
  private val module: GetPresentsPagingModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  private val repositoryProvider: Provider<*> = repositoryProvider

  public override fun get(): Any {
    // The result is typed Any, so a caller must cast it back to the use-case type.
    return DefaultGetPresentsPaging(repositoryProvider.get() as PresentRepository)
  }
}
