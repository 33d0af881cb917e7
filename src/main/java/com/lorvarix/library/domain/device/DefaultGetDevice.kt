package com.lorvarix.library.domain.device

import async.AsyncResult
import async.mapWith
import com.lorvarix.library.data.device.DeviceRepository
import mapper.DeviceMapper

class DefaultGetDevice(
    private val repository: DeviceRepository
) : GetDevice {

    /**
     * The repository result passes through DeviceMapper with mapWith before it is returned.
     */
    override fun getDevice(uuid: String): AsyncResult<Device> {
        return repository
            .getDevice(uuid)
            .mapWith(DeviceMapper)
    }

    companion object

}
