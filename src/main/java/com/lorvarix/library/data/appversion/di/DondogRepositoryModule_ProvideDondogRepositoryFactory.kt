package com.lorvarix.library.data.appversion.di

import dagger.internal.Factory as b
import com.lorvarix.library.data.appversion.DefaultDondogRepository
import com.lorvarix.library.data.appversion.DondogRepository
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource
import javax.inject.Provider as a_2

class DondogRepositoryModule_ProvideDondogRepositoryFactory : b<DondogRepository> {
  private lateinit var module: DondogRepositoryModule
  private lateinit var remoteProvider: a_2<AppVersionRemoteDataSource>

  /**
   * remoteProvider must be assigned before get(), otherwise lateinit access throws
   * UninitializedPropertyAccessException.
   */
  override fun get(): DondogRepository =
      DefaultDondogRepository(remoteProvider.get())
}
