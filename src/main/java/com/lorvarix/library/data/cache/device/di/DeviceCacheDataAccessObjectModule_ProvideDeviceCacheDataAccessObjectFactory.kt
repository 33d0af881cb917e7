/*
 * Supplies the device data access object by fetching the Room database from another provider and
 * reading its deviceDao property.
 */
package com.lorvarix.library.data.cache.device.di


import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject

import di.InjectProvider
import dagger.internal.Preconditions

class DeviceCacheDataAccessObjectModule_ProvideDeviceCacheDataAccessObjectFactory(
        private val module: DeviceCacheDataAccessObjectModule,
        private val dataBaseProvider: InjectProvider
) : InjectProvider {
    /**
     * Each call asks the database provider again, so whether one shared database is used depends
     * on that provider.
     */
    override fun get(): Any {
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: DeviceCacheDataAccessObject = dataBase.deviceDao
        // Throws NullPointerException if the database returned a null dao.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
