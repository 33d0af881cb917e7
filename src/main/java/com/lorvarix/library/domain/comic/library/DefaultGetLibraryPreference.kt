package com.lorvarix.library.domain.comic.library

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.library.LibraryRepository
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Read use case for the library preference, backed by a single LibraryRepository.
 */
class DefaultGetLibraryPreference(
        private val repository: LibraryRepository
) : GetLibraryPreference {

    /**
     * Each call asks the repository anew; nothing is cached in this class.
     */
    override fun getLibraryPreference(): Flow<LibraryPreference> {

        // The repository flow runs on IO.
        return repository.getLibraryPreference()
                .flowOn(Dispatchers.IO)
    }

    /**
     * Empty companion object, usable as a receiver for extensions on this class.
     */
    companion object
}
