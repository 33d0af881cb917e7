/*
 * Builds a new DefaultDeviceCacheDataSource on every get, wrapping the dao from the dao provider,
 * which must return a DeviceCacheDataAccessObject or the cast throws ClassCastException.
 */
package com.lorvarix.library.data.cache.device.di

import com.lorvarix.library.data.cache.device.DefaultDeviceCacheDataSource
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject

import di.InjectProvider

class DeviceCacheDataSourceModule_ProvideDeviceCacheDataSourceFactory(
        private val module: DeviceCacheDataSourceModule,
        private val daoProvider: InjectProvider
) : InjectProvider {
    override fun get(): Any = DefaultDeviceCacheDataSource(daoProvider.get() as DeviceCacheDataAccessObject)
}
