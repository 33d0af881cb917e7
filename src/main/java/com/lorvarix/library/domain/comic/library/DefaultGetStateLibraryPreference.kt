/*
 * Provides cached library state as a use case by returning the repository's cached-library flow
 * with its upstream moved to the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.library.LibraryRepository

internal class DefaultGetStateLibraryPreference(private val repository: LibraryRepository) : GetStateLibraryPreference {

    override fun invoke(): Flow<*> =
        repository.getCachedLibrary().flowOn(Dispatchers.IO)

    companion object
}
