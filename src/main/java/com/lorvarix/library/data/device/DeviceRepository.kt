package com.lorvarix.library.data.device

import kotlinx.coroutines.flow.Flow as i

interface DeviceRepository {
    /**
     * DefaultDeviceRepository passes both arguments unchanged to cache.setDevice.
     */
    fun loadDevice(
        uuid: String,
        isNotificationEnabled: Boolean
    ): i<*>

    fun findDeviceByUuid(uuid: String): i<*>
}
