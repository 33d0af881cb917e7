/*
 * Reads and writes the library preference through the cache alone, and moves the cache's flows
 * onto the IO dispatcher.
 */
package com.lorvarix.library.data.comic.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataSource
import com.lorvarix.library.data.core.comic.library.LibraryPreference

/**
 * The cache is the only source, and both methods share it.
 */
class DefaultLibraryRepository(
    private val cache: LibraryCacheDataSource
) : LibraryRepository {

    /**
     * Emits the cache's preference state, which may be null.
     */
    override fun getCachedLibrary(): Flow<LibraryPreference?> =
        cache.getStateLibraryPreference().flowOn(Dispatchers.IO)

    /**
     * The preference is passed to the cache as is.
     */
    override fun getCachedLibraryByPreference(preference: LibraryPreference): Flow<Unit> =
        cache.setLibraryPreference(preference).flowOn(Dispatchers.IO)

    /**
     * Declares no members.
     */
    companion object {

    }
}
