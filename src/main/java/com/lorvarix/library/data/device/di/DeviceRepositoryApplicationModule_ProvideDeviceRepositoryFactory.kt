package com.lorvarix.library.data.device.di

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import com.lorvarix.library.data.device.DefaultDeviceRepository
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Builds a new DefaultDeviceRepository on every get(), asking the cache provider each time.
 */
class DeviceRepositoryApplicationModule_ProvideDeviceRepositoryFactory(private val module: DeviceRepositoryApplicationModule,
                                                                       cacheProvider: b<DeviceCacheDataSource>) : b<DefaultDeviceRepository> {
    private val cacheProvider: a_2<DeviceCacheDataSource> = cacheProvider

    override fun get(): DefaultDeviceRepository {
        return DefaultDeviceRepository(cacheProvider.get())
    }
}
