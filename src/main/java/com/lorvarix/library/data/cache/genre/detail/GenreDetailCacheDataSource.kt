/*
 * Cache contract for the genre-detail preference: observePreference streams the stored value, and
 * updatePreference returns a Flow of Unit for a write.
 */
package com.lorvarix.library.data.cache.genre.detail

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.cache.genre.detail.model.GenreDetailPreferenceEntity
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference

interface GenreDetailCacheDataSource {

    fun observePreference(): Flow<GenreDetailPreference>

    fun updatePreference(preference: GenreDetailPreference): Flow<Unit>
}
