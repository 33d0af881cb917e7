package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import com.lorvarix.library.data.device.DefaultDeviceRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideDeviceRepositoryFactory(private val cacheProvider: c_2<DeviceCacheDataSource>) : c_2<DefaultDeviceRepository> {
  /**
   * Each call returns a new repository; cacheProvider must be assigned beforehand.
   */
  override fun `get`(): DefaultDeviceRepository = DefaultDeviceRepository(
      cache = cacheProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(cacheProvider: c_2<DeviceCacheDataSource>) = RepositoryModule_ProvideDeviceRepositoryFactory(cacheProvider)
    }
}
