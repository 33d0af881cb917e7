package com.lorvarix.library.data.comic.library

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.library.LibraryPreference

/**
 * Library preference read and written through the cache.
 */
interface LibraryRepository {

    fun getCachedLibrary(): Flow<LibraryPreference?>

    fun getCachedLibraryByPreference(preference: LibraryPreference): Flow<Unit>
}
