package com.lorvarix.library.domain.user.genre.di

import com.lorvarix.library.data.user.genre.UserGenresRepository
import com.lorvarix.library.domain.user.genre.DefaultRemoveUserGenres
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class RemoveUserGenresModule_ProvideRemoveUserGenresFactory(
  private val module: RemoveUserGenresModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  /**
   * Each call builds a fresh DefaultRemoveUserGenres; a null or non-UserGenresRepository makes the
   * cast throw.
   */
  public override fun get(): Any {
    return DefaultRemoveUserGenres(repositoryProvider.get() as UserGenresRepository)
  }
}
