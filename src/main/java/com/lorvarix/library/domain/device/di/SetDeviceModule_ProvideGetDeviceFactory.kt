package com.lorvarix.library.domain.device.di

import com.lorvarix.library.data.device.DeviceRepository
import com.lorvarix.library.domain.device.DefaultSetDevice
import com.lorvarix.library.domain.device.SetDevice
import dagger.internal.Factory
import javax.inject.Provider
import javax.inject.Provider as RepositoryProvider

class SetDeviceModule_ProvideGetDeviceFactory(
  private val module: SetDeviceModule,
  repositoryProvider: RepositoryProvider<DeviceRepository>
) : Factory<SetDevice> {
  /**
   * A RepositoryProvider is kept under its Provider type; this compiles only because
   * RepositoryProvider is a Provider subtype.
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
