/*
 * Room DAO for the recents preference: insert it, read it back (null when none is stored), and
 * clear it.
 */
package com.lorvarix.library.data.cache.comic.recents

import androidx.room.Dao
import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity

@Dao
interface RecentsPreferenceCacheDataAccessObject {

    suspend fun insert(entity: RecentsPreferenceEntity)

    suspend fun getPreference(): RecentsPreferenceEntity?

    suspend fun clear()
}
