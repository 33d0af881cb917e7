/*
 * Declares setDevice, which returns a flow of Device for a UUID and a refresh flag.
 */
package com.lorvarix.library.domain.device

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.Flow

interface SetDevice {

    fun setDevice(deviceUuid: String, refresh: Boolean): Flow<Device>

}
