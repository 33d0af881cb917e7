/*
 * Creates a fresh DefaultDeviceRepository on each get() from the single cache source its provider
 * returns. The cache arrives as a dagger Factory and is kept as a javax Provider field, its
 * supertype.
 */
package com.lorvarix.library.data.device.di

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import com.lorvarix.library.data.device.DefaultDeviceRepository
import dagger.internal.Factory
import javax.inject.Provider

class DeviceRepositoryApplicationModule_ProvideDeviceRepositoryFactory(private val module: DeviceRepositoryApplicationModule,
                                                                       cacheProvider: Factory<DeviceCacheDataSource>) : Factory<DefaultDeviceRepository> {
    private val cacheProvider: Provider<DeviceCacheDataSource> = cacheProvider

    override fun get(): DefaultDeviceRepository {
        return DefaultDeviceRepository(cacheProvider.get())
    }
}
