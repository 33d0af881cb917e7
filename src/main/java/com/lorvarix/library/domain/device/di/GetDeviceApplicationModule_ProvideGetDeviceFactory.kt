/*
 * Supplies GetDevice: get() asks the stored provider for a DeviceRepository and returns a new
 * DefaultGetDevice, whose getDevice maps the repository's findDeviceByUuid flow through
 * DeviceMapper.
 */
package com.lorvarix.library.domain.device.di

import com.lorvarix.library.data.device.DeviceRepository
import com.lorvarix.library.domain.device.DefaultGetDevice
import com.lorvarix.library.domain.device.GetDevice
import dagger.internal.Factory
import javax.inject.Provider

class GetDeviceApplicationModule_ProvideGetDeviceFactory(
  private val module: GetDeviceApplicationModule,
  repositoryProvider: Factory<DeviceRepository>
) : Factory<GetDevice> {
  /**
   * A Factory parameter can fill this Provider field because Dagger's Factory extends Provider.
   */
  private val repositoryProvider: Provider<DeviceRepository> = repositoryProvider

  override fun get(): GetDevice {
    val repository = repositoryProvider.get()

    return DefaultGetDevice(repository)
  }
}
