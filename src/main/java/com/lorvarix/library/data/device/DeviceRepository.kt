/*
 * Defines device access as flows: loadDevice emits non-null Device values, while findDeviceByUuid
 * declares a nullable Device element.
 */
package com.lorvarix.library.data.device

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.Flow

interface DeviceRepository {
    fun loadDevice(
        uuid: String,
        isNotificationEnabled: Boolean
    ): Flow<Device>

    fun findDeviceByUuid(uuid: String): Flow<Device?>
}
