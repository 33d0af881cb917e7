package com.lorvarix.library.domain.device

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.Flow as AsyncResult

/**
 * Looks up a device by uuid; the result comes back as an AsyncResult.
 */
interface GetDevice {
    fun getDevice(uuid: String): AsyncResult<Device>
}
