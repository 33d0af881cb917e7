package com.lorvarix.library.data.device.di

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import com.lorvarix.library.data.device.DefaultDeviceRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Unlike the sibling factories, this one takes no constructor arguments and both fields start as
 * null.
 */
class DeviceRepositoryModule_ProvideDeviceRepositoryFactory : Factory<DefaultDeviceRepository> {
    // Never assigned in this class, so get() fails with a NullPointerException.
    private var cacheProvider: Provider<DeviceCacheDataSource>? = null
    private var module: DeviceRepositoryModule? = null

    override fun get(): DefaultDeviceRepository {
        return DefaultDeviceRepository(cacheProvider!!.get())
    }
}
