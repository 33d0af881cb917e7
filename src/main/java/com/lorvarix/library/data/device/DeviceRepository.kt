package com.lorvarix.library.data.device

import Xg.i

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
