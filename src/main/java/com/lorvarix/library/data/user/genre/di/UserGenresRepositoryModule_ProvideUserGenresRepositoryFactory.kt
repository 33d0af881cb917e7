/*
 * Builds a DefaultUserGenresRepository on each get call, combining a genres cache data source with
 * a genres remote data source drawn from the injected providers. No repository instance is reused
 * between calls.
 */
package com.lorvarix.library.data.user.genre.di

import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataSource
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteDataSource
import com.lorvarix.library.data.user.genre.DefaultUserGenresRepository
import com.lorvarix.library.data.user.genre.UserGenresRepository
import dagger.internal.Factory
import javax.inject.Provider

class UserGenresRepositoryModule_ProvideUserGenresRepositoryFactory(
  private val module: UserGenresRepositoryModule,
  private val cacheProvider: Provider<UserGenresCacheDataSource>,
  remoteProvider: Factory<UserGenresRemoteDataSource>
) : Factory<UserGenresRepository> {
  /**
   * This assignment compiles because dagger's Factory is a subtype of Provider.
   */
  private val remoteProvider: Provider<UserGenresRemoteDataSource> = remoteProvider

  /**
   * Arguments are evaluated left to right, so the cache is fetched before the remote source.
   */
  override fun `get`(): UserGenresRepository =
      DefaultUserGenresRepository(cacheProvider.get(),
      remoteProvider.get())
}
