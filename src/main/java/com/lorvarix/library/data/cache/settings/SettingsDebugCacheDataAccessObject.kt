/*
 * Room DAO contract for reading and writing the settings entity, where a read may return null.
 */
package com.lorvarix.library.data.cache.settings

import androidx.room.Dao
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity

@Dao
interface SettingsDebugCacheDataAccessObject {
    suspend fun getSettings(): SettingsDebugEntity?

    suspend fun saveSettings(settings: SettingsDebugEntity)
}
