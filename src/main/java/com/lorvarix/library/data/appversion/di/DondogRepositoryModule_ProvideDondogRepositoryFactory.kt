package com.lorvarix.library.data.appversion.di

import dagger.internal.Factory as b
import com.lorvarix.library.data.appversion.DefaultDondogRepository
import com.lorvarix.library.data.appversion.DondogRepository
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource
import javax.inject.Provider as a_2

class DondogRepositoryModule_ProvideDondogRepositoryFactory(private val module: DondogRepositoryModule, private val remoteProvider: a_2<AppVersionRemoteDataSource>) : b<DondogRepository> {
  override fun get(): DondogRepository =
      DefaultDondogRepository(remoteProvider.get())

    companion object {
        @JvmStatic
        fun create(module: DondogRepositoryModule, remoteProvider: a_2<AppVersionRemoteDataSource>) = DondogRepositoryModule_ProvideDondogRepositoryFactory(module, remoteProvider)
    }
}
