package com.lorvarix.library.data.cache.genre.detail

import com.lorvarix.library.data.core.genre.GenrePlusPreference
import kotlinx.coroutines.flow.Flow as g_2

/**
 * Both methods return nullable preferences, so callers must handle an absent cache entry.
 */
interface GenrePlusCacheDataSource {
    fun loadPreference(): g_2<GenrePlusPreference?>
    fun savePreference(preference: GenrePlusPreference): g_2<GenrePlusPreference?>
}
