package com.lorvarix.library.domain.user.genre.di

import com.lorvarix.library.data.user.genre.UserGenresRepository
import com.lorvarix.library.domain.user.genre.DefaultSetUserGenres
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class SetUserGenresModule_ProvideSetUserGenresFactory(
  private val module: SetUserGenresModule,
  private val repositoryProvider: a_2<*>
) : b<Any> {
  /**
   * Nothing is cached: each call wraps the provider's current UserGenresRepository.
   */
  public override fun get(): Any {
    return DefaultSetUserGenres(repositoryProvider.get() as UserGenresRepository)
  }
}
