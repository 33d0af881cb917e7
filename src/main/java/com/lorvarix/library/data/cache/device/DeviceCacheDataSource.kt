/*
 * Flow-based device cache contract: setDevice takes a hash and enabled flag and emits a Device,
 * while getDevice takes a hash and emits a Device or null.
 */
package com.lorvarix.library.data.cache.device

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.Flow

interface DeviceCacheDataSource {

    fun setDevice(hash: String, hashEnabled: Boolean): Flow<Device>

    fun getDevice(hash: String): Flow<Device?>
}
