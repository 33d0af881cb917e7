package com.lorvarix.library.domain.device

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.device.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetDeviceUseCase(private val repository: DeviceRepository) {
    /**
     * Emits a nullable Device, and the lookup runs upstream on Dispatchers.IO.
     */
    fun getDevice(uuid: String): Flow<Device?> = repository.findDeviceByUuid(uuid)
            .flowOn(Dispatchers.IO)
}
