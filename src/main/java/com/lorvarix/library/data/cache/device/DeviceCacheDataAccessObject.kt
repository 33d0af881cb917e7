/*
 * Room DAO for DeviceEntities. It offers a suspending read that returns the stored row or null,
 * and a suspending insert that replaces any row with the same key.
 */
package com.lorvarix.library.data.cache.device

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.device.model.DeviceEntity

@Dao
interface DeviceCacheDataAccessObject {
    @Query("SELECT * FROM DeviceEntities")
    suspend fun getDevice(): DeviceEntity?

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertDevice(user: DeviceEntity)
}
