/*
 * Supplies SetDevice: get() fetches a DeviceRepository from repositoryProvider and returns a new
 * DefaultSetDevice that wraps it.
 */
package com.lorvarix.library.domain.device.di

import com.lorvarix.library.data.device.DeviceRepository
import com.lorvarix.library.domain.device.DefaultSetDevice
import com.lorvarix.library.domain.device.SetDevice
import dagger.internal.Factory
import javax.inject.Provider

class SetDeviceModule_ProvideGetDeviceFactory(
  private val module: SetDeviceModule,
  repositoryProvider: Provider<DeviceRepository>
) : Factory<SetDevice> {
  /**
   * The repository provider, which get() asks for the repository on every call.
   */
  private val repositoryProvider: Provider<DeviceRepository> = repositoryProvider

  override fun get(): SetDevice {
    val repository = repositoryProvider.get()

    // A DefaultSetDevice is constructed on every call, so each caller of get() receives its own
    // instance.
    return DefaultSetDevice(repository)
  }
}
