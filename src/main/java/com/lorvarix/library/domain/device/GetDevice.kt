package com.lorvarix.library.domain.device

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.Flow

/**
 * Looks up a device by uuid; the result comes back as a Flow.
 */
interface GetDevice {
    fun getDevice(uuid: String): Flow<Device>
}
