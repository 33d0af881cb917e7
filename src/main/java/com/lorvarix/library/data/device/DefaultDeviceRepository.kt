package com.lorvarix.library.data.device

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.cache.device.DeviceCacheDataSource

class DefaultDeviceRepository(
    private val cache: DeviceCacheDataSource
) : DeviceRepository {
    override fun loadDevice(
        uuid: String,
        isNotificationEnabled: Boolean
    ): i<*> =
        s_2.z(cache.setDevice(uuid, isNotificationEnabled), O_2.a)

    /**
     * Returns the cache result directly, without the s_2.z wrapping that loadDevice applies.
     */
    override fun findDeviceByUuid(uuid: String): i<*> =
        cache.getDevice(uuid)

    companion object
}
