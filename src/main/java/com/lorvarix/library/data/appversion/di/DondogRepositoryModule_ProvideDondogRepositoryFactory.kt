/*
 * Dagger Factory that builds DondogRepository instances: every get call takes the current
 * AppVersionRemoteDataSource from remoteProvider and wraps it in a new DefaultDondogRepository,
 * with no caching between calls.
 */
package com.lorvarix.library.data.appversion.di

import dagger.internal.Factory
import com.lorvarix.library.data.appversion.DefaultDondogRepository
import com.lorvarix.library.data.appversion.DondogRepository
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource
import javax.inject.Provider

class DondogRepositoryModule_ProvideDondogRepositoryFactory(private val module: DondogRepositoryModule, private val remoteProvider: Provider<AppVersionRemoteDataSource>) : Factory<DondogRepository> {
  override fun get(): DondogRepository =
      DefaultDondogRepository(remoteProvider.get())

    companion object {
        // JvmStatic makes create callable from Java as a static method, not through Companion.
        @JvmStatic
        fun create(module: DondogRepositoryModule, remoteProvider: Provider<AppVersionRemoteDataSource>) = DondogRepositoryModule_ProvideDondogRepositoryFactory(module, remoteProvider)
    }
}
