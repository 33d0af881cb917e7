package com.lorvarix.library.domain.user.present.di

import com.lorvarix.library.data.user.present.PresentRepository
import com.lorvarix.library.domain.user.present.DefaultGetPresentsPaging
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class GetPresentsPagingModule_ProvideGetPresentsPagingFactory(
  private val module: GetPresentsPagingModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  /**
   * Each call builds a fresh DefaultGetPresentsPaging; a null or non-PresentRepository makes the
   * cast throw.
   */
  public override fun get(): Any {
    return DefaultGetPresentsPaging(repositoryProvider.get() as PresentRepository)
  }
}
