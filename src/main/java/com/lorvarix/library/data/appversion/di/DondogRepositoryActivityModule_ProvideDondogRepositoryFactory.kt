package com.lorvarix.library.data.appversion.di

import dagger.internal.Factory as b
import com.lorvarix.library.data.appversion.DefaultDondogRepository
import com.lorvarix.library.data.appversion.DondogRepository
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource
import javax.inject.Provider as a_2

class DondogRepositoryActivityModule_ProvideDondogRepositoryFactory constructor(
    private val module: DondogRepositoryActivityModule,
    private val remoteProvider: a_2<AppVersionRemoteDataSource>
) : b<DondogRepository> {
  /**
   * Every get() builds a new DefaultDondogRepository from whatever remoteProvider returns at that
   * moment.
   */
  override fun get(): DondogRepository =
      DefaultDondogRepository(remoteProvider.get())
}
