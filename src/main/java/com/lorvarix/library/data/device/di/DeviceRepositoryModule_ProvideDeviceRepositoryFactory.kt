package com.lorvarix.library.data.device.di

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import com.lorvarix.library.data.device.DefaultDeviceRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Like the sibling factories, this one takes the module and the cache provider in its constructor.
 */
class DeviceRepositoryModule_ProvideDeviceRepositoryFactory(module: DeviceRepositoryModule,
    cacheProvider: Provider<DeviceCacheDataSource>) : Factory<DefaultDeviceRepository> {
    private var cacheProvider: Provider<DeviceCacheDataSource>? = cacheProvider
    private var module: DeviceRepositoryModule? = module

    override fun get(): DefaultDeviceRepository {
        return DefaultDeviceRepository(cacheProvider!!.get())
    }
}
