/*
 * Creates a DefaultOriginalRepository whose single dependency is an original remote data source.
 * Each get() builds a new repository from whatever the remote provider returns on that call.
 */
package com.lorvarix.library.data.original.di

import com.lorvarix.library.data.original.DefaultOriginalRepository
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class OriginalRepositoryModule_ProvideOriginalRepositoryFactory(private val module: OriginalRepositoryModule,
                                                                remoteProvider: Factory<OriginalRemoteDataSource>) : Factory<DefaultOriginalRepository> {
  private val remoteProvider: Provider<OriginalRemoteDataSource> = remoteProvider
  override fun get(): DefaultOriginalRepository {
    return DefaultOriginalRepository(remoteProvider.get())
  }
}
