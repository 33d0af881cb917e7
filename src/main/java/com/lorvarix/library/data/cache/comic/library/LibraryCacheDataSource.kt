/*
 * Cache-side contract for the library preference. One method exposes the preference as a stream,
 * and the other writes it and reports completion as a Flow of Unit.
 */
package com.lorvarix.library.data.cache.comic.library

import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.flow.Flow

interface LibraryCacheDataSource {

    fun getStateLibraryPreference(): Flow<LibraryPreference>

    fun setLibraryPreference(preference: LibraryPreference): Flow<Unit>
}
