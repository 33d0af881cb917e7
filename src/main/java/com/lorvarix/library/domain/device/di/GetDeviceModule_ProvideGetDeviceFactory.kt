/*
 * Supplies GetDevice the same way as GetDeviceApplicationModule_ProvideGetDeviceFactory, but keeps
 * module and repositoryProvider in nullable var fields, so get() has to unwrap the provider with
 * !!.
 */
package com.lorvarix.library.domain.device.di

import com.lorvarix.library.data.device.DeviceRepository
import com.lorvarix.library.domain.device.DefaultGetDevice
import com.lorvarix.library.domain.device.GetDevice
import dagger.internal.Factory
import javax.inject.Provider

class GetDeviceModule_ProvideGetDeviceFactory(
  module: GetDeviceModule,
  repositoryProvider: Provider<DeviceRepository>
) : Factory<GetDevice> {
  /**
   * Both fields start out non-null from the constructor parameters, and nothing in this class
   * assigns them again.
   */
  private var module: GetDeviceModule? = module
  private var repositoryProvider: Provider<DeviceRepository>? = repositoryProvider

  override fun get(): GetDevice {
    // repositoryProvider is set from the constructor; each call asks it for the repository.
    val repository = repositoryProvider!!.get()

    return DefaultGetDevice(repository)
  }
}
