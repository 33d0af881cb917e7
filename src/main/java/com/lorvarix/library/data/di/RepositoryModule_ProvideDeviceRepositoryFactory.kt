package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import com.lorvarix.library.data.device.DefaultDeviceRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideDeviceRepositoryFactory : c_2<DefaultDeviceRepository> {
  private lateinit var cacheProvider: c_2<DeviceCacheDataSource>

  /**
   * Each call returns a new repository; cacheProvider must be assigned beforehand.
   */
  override fun `get`(): DefaultDeviceRepository = DefaultDeviceRepository(
      cache = cacheProvider.`get`(),
  )
}
