/*
 * Builds a fresh DefaultSetDevice on each get() call from the DeviceRepository in
 * repositoryProvider, and a wrongly typed provider result throws ClassCastException.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.device.DeviceRepository
import com.lorvarix.library.domain.device.DefaultSetDevice
import javax.inject.Provider

class UseCaseModule_ProvideSetDeviceFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetDevice(
                repository = repositoryProvider.get() as DeviceRepository
        )
    }
}
