/*
 * Creates a DefaultDeviceRepository per get, supplying only the DeviceCacheDataSource taken from
 * its provider; no remote source is wired in.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import com.lorvarix.library.data.device.DefaultDeviceRepository
import dagger.internal.Provider

class RepositoryModule_ProvideDeviceRepositoryFactory(private val cacheProvider: Provider<DeviceCacheDataSource>) : Provider<DefaultDeviceRepository> {
  override fun `get`(): DefaultDeviceRepository = DefaultDeviceRepository(
      cache = cacheProvider.`get`(),
  )

    companion object {
        // Wraps the provider without resolving it.
        @JvmStatic
        fun create(cacheProvider: Provider<DeviceCacheDataSource>) = RepositoryModule_ProvideDeviceRepositoryFactory(cacheProvider)
    }
}
