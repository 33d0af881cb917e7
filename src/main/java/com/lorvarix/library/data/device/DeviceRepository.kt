package com.lorvarix.library.data.device

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.Flow as i

interface DeviceRepository {
    /**
     * DefaultDeviceRepository passes both arguments unchanged to cache.setDevice.
     */
    fun loadDevice(
        uuid: String,
        isNotificationEnabled: Boolean
    ): i<Device>

    fun findDeviceByUuid(uuid: String): i<Device?>
}
