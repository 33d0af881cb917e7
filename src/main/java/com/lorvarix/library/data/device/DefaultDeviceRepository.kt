/*
 * Implements DeviceRepository on top of DeviceCacheDataSource alone. loadDevice passes the uuid
 * and notification flag to cache.setDevice and runs that upstream work on Dispatchers.IO. Lookups
 * by uuid go straight to cache.getDevice.
 */
package com.lorvarix.library.data.device

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.cache.device.DeviceCacheDataSource
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultDeviceRepository(
    private val cache: DeviceCacheDataSource
) : DeviceRepository {
    /**
     * Emits whatever Device the cache's setDevice flow produces; the uuid is not checked first.
     */
    override fun loadDevice(
        uuid: String,
        isNotificationEnabled: Boolean
    ): Flow<Device> =
        cache.setDevice(uuid, isNotificationEnabled).flowOn(Dispatchers.IO)

    /**
     * Returns the cache result directly, without the flowOn wrapping that loadDevice applies.
     */
    override fun findDeviceByUuid(uuid: String): Flow<Device?> =
        cache.getDevice(uuid)

    companion object
}
