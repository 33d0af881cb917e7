package com.lorvarix.library.data.device.di

import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import com.lorvarix.library.data.device.DefaultDeviceRepository
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Unlike the sibling factories, this one takes no constructor arguments and both fields start as
 * null.
 */
class DeviceRepositoryModule_ProvideDeviceRepositoryFactory : b<DefaultDeviceRepository> {
    // Never assigned in this class, so get() fails with a NullPointerException.
    private var cacheProvider: a_2<DeviceCacheDataSource>? = null
    private var module: DeviceRepositoryModule? = null

    override fun get(): DefaultDeviceRepository {
        return DefaultDeviceRepository(cacheProvider!!.get())
    }
}
