package com.lorvarix.library.domain.device.di

import com.lorvarix.library.data.device.DeviceRepository
import com.lorvarix.library.domain.device.DefaultGetDevice
import com.lorvarix.library.domain.device.GetDevice
import dagger.internal.Factory
import javax.inject.Provider

class GetDeviceModule_ProvideGetDeviceFactory : Factory<GetDevice> {
  private var module: GetDeviceModule? = null
  private var repositoryProvider: Provider<DeviceRepository>? = null

  override fun get(): GetDevice {
    // repositoryProvider starts null. It must be set before get(), or !! throws
    // NullPointerException.
    val repository = repositoryProvider!!.get()

    return DefaultGetDevice(repository)
  }
}
