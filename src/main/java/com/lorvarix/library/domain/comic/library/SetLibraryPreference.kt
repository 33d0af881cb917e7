/*
 * Declares the contract DefaultSetLibraryPreference implements; its returned flow comes from the
 * repository's getCachedLibraryByPreference.
 */
package com.lorvarix.library.domain.comic.library

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.comic.library.LibraryPreference

/**
 * Accepts the LibraryPreference to store.
 */
interface SetLibraryPreference {

    fun setLibraryPreference(preference: LibraryPreference): Flow<*>
}
