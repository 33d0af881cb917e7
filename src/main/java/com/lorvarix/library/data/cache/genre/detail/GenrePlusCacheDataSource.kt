/*
 * Flow-based contract for loading and saving a GenrePlusPreference; both calls emit a nullable
 * preference.
 */
package com.lorvarix.library.data.cache.genre.detail

import com.lorvarix.library.data.core.genre.GenrePlusPreference
import kotlinx.coroutines.flow.Flow

interface GenrePlusCacheDataSource {
    fun loadPreference(): Flow<GenrePlusPreference?>
    fun savePreference(preference: GenrePlusPreference): Flow<GenrePlusPreference?>
}
