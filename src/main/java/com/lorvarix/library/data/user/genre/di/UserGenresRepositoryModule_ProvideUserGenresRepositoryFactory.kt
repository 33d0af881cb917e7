package com.lorvarix.library.data.user.genre.di

import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataSource
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteDataSource
import com.lorvarix.library.data.user.genre.DefaultUserGenresRepository
import com.lorvarix.library.data.user.genre.UserGenresRepository
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Its cache source is UserGenresCacheDataSource, not the shared UserCacheDataSource.
 */
class UserGenresRepositoryModule_ProvideUserGenresRepositoryFactory(
  private val module: UserGenresRepositoryModule,
  private val cacheProvider: a_2<UserGenresCacheDataSource>,
  remoteProvider: b<UserGenresRemoteDataSource>
) : b<UserGenresRepository> {
  private val remoteProvider: a_2<UserGenresRemoteDataSource> = remoteProvider

  /**
   * Every call constructs a new DefaultUserGenresRepository, passing cache before remote.
   */
  override fun `get`(): UserGenresRepository =
      DefaultUserGenresRepository(cacheProvider.get(),
      remoteProvider.get())
}
