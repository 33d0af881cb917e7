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
   * A Provider is kept under its Provider type; this compiles only because
   * Provider is a Provider subtype.
   */
  private val repositoryProvider: Provider<DeviceRepository> = repositoryProvider

  /**
   * Every call creates a new DefaultSetDevice.
   */
  override fun get(): SetDevice {
    val repository = repositoryProvider.get()

    return DefaultSetDevice(repository)
  }
}
