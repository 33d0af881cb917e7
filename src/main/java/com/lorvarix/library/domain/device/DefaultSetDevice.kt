package com.lorvarix.library.domain.device

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.device.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetDevice(private val repository: DeviceRepository) : SetDevice {

    /**
     * refresh is passed straight to loadDevice, and loading runs on Dispatchers.IO through flowOn.
     */
    override fun setDevice(deviceUuid: String, refresh: Boolean): Flow<Device> =
        repository.loadDevice(deviceUuid, refresh).flowOn(Dispatchers.IO)

    companion object
}
