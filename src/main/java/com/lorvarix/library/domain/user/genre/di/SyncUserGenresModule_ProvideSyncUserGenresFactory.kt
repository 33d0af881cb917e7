/*
 * Creates a fresh DefaultSyncUserGenres on each get() call, resolving its UserGenresRepository
 * through the constructor's provider.
 */
package com.lorvarix.library.domain.user.genre.di

import com.lorvarix.library.data.user.genre.UserGenresRepository
import com.lorvarix.library.domain.user.genre.DefaultSyncUserGenres
import dagger.internal.Factory
import javax.inject.Provider

public class SyncUserGenresModule_ProvideSyncUserGenresFactory(
  private val module: SyncUserGenresModule,
  private val repositoryProvider: Provider<*>
) : Factory<Any> {
  public override fun get(): Any {
    // The cast throws ClassCastException if the provider returns a different type.
    return DefaultSyncUserGenres(repositoryProvider.get() as UserGenresRepository)
  }
}
