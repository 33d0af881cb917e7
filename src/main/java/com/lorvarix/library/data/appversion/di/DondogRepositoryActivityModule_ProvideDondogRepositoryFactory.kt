/*
 * Dagger Factory for DondogRepository: each get call asks remoteProvider for an
 * AppVersionRemoteDataSource and wraps it in a fresh DefaultDondogRepository, so nothing is cached
 * here and two calls yield two repositories.
 */
package com.lorvarix.library.data.appversion.di

import dagger.internal.Factory
import com.lorvarix.library.data.appversion.DefaultDondogRepository
import com.lorvarix.library.data.appversion.DondogRepository
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource
import javax.inject.Provider

class DondogRepositoryActivityModule_ProvideDondogRepositoryFactory constructor(
    private val module: DondogRepositoryActivityModule,
    private val remoteProvider: Provider<AppVersionRemoteDataSource>
) : Factory<DondogRepository> {
  override fun get(): DondogRepository =
      DefaultDondogRepository(remoteProvider.get())
}
