package com.lorvarix.library.domain.device

import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.device.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.DeviceMapper

class DefaultGetDevice(
    private val repository: DeviceRepository
) : GetDevice {

    /**
     * The repository result passes through DeviceMapper with map before it is returned.
     */
    override fun getDevice(uuid: String): Flow<Device> {
        return repository
            .findDeviceByUuid(uuid)
            .map(DeviceMapper)
    }

    companion object

}
