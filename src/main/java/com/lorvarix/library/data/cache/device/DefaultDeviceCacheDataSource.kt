/*
 * Reads the single cached device record on the IO dispatcher, creating and storing one from the
 * encrypted uuid when none exists, then maps it to a Device with its hash decrypted. setDevice
 * also rewrites the record with the requested enabled flag before mapping.
 */
package com.lorvarix.library.data.cache.device

import com.lorvarix.library.core.coroutines.flow.ifNull
import com.lorvarix.library.core.security.Security
import com.lorvarix.library.data.cache.device.model.DeviceEntity
import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultDeviceCacheDataSource(
    private val dao: DeviceCacheDataAccessObject
) : DeviceCacheDataSource {

    override fun setDevice(uuid: String, enabled: Boolean): Flow<Device> = flow {
        emit(dao.getDevice())
    }.flowOn(Dispatchers.IO).ifNull {
        // The encryption result supplies both ciphertext and IV, and both are stored so decrypt
        // can reverse it later.
        with(Security.encrypt(uuid)) {
            DeviceEntity(hash = first, hashIv = second)
        }.also { dao.insertDevice(it) }.let { flow { emit(it) } }
    }.map {
        DeviceEntity(hash = it!!.hash, hashIv = it.hashIv, hashEnabled = enabled)
    }.map {
        // This runs in the collector's context, because flowOn only moves the upstream read onto
        // IO.
        it.also { entity -> dao.insertDevice(entity) }
    }.map {
        Device(hash = Security.decrypt(it.hash, it.hashIv), hashEnabled = it.hashEnabled)
    }

    override fun getDevice(uuid: String): Flow<Device> = flow {
        emit(dao.getDevice())
    }.flowOn(Dispatchers.IO).ifNull {
        with(Security.encrypt(uuid)) {
            DeviceEntity(hash = first, hashIv = second)
        }.also { dao.insertDevice(it) }.let { flow { emit(it) } }
    }.map {
        Device(hash = Security.decrypt(it!!.hash, it.hashIv), hashEnabled = it.hashEnabled)
    }

    companion object
}
