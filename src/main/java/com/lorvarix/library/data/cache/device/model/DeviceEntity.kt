/*
 * Room table holding device hash values in one row whose key defaults to ID 1, so inserts that
 * keep the default id all target the same row.
 */
package com.lorvarix.library.data.cache.device.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DeviceEntities")
data class DeviceEntity(
        @PrimaryKey
        @ColumnInfo(name = "device_id")
        val id: Int = ID,

        @ColumnInfo(name = "device_hash")
        val hash: String = "",

        @ColumnInfo(name = "device_hash_iv")
        val hashIv: String = "",

        @ColumnInfo(name = "device_hash_enabled")
        val hashEnabled: Boolean = true) {

    companion object {
        const val ID = 1
    }
}
