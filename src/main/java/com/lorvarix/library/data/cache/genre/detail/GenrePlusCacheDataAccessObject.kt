/*
 * Room DAO interface for GenrePlusPreferenceEntity: a suspend read that may return null, a suspend
 * clear and a suspend insert.
 */
package com.lorvarix.library.data.cache.genre.detail

import androidx.room.Dao
import com.lorvarix.library.data.cache.genre.detail.model.GenrePlusPreferenceEntity

@Dao
interface GenrePlusCacheDataAccessObject {
    suspend fun getPreference(): GenrePlusPreferenceEntity?

    suspend fun clearPreference()

    suspend fun insertPreference(
        entity: GenrePlusPreferenceEntity
    )
}
