package com.lorvarix.library.domain.user.genre.di

import com.lorvarix.library.data.user.genre.UserGenresRepository
import com.lorvarix.library.domain.user.genre.DefaultSyncUserGenres
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class SyncUserGenresModule_ProvideSyncUserGenresFactory(
  private val module: SyncUserGenresModule,
  private val repositoryProvider: a_2<*>
) : b<Any> {
  /**
   * Nothing is cached: each call wraps the provider's current UserGenresRepository.
   */
  public override fun get(): Any {
    return DefaultSyncUserGenres(repositoryProvider.get() as UserGenresRepository)
  }
}
