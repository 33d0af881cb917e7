package com.lorvarix.library.data.comic.library

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.library.LibraryPreference

/**
 * Library state read through the cache. The preference argument may be null.
 */
interface LibraryRepository {

    fun getCachedLibrary(): Flow<LibraryState?>

    fun getCachedLibraryByPreference(preference: LibraryPreference?): Flow<LibraryState>
}
