/*
 * Maps a LibraryPreference to the repository's preference-based cached library flow, running that
 * flow's upstream on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.library.LibraryRepository
import com.lorvarix.library.data.core.comic.library.LibraryPreference

/**
 * Holds only the repository, so an instance keeps no state of its own between calls.
 */
internal class DefaultSetLibraryPreference(private val repository: LibraryRepository) : SetLibraryPreference {

    /**
     * The preference is forwarded unchanged to getCachedLibraryByPreference.
     */
    override fun setLibraryPreference(preference: LibraryPreference): Flow<*> =
        repository.getCachedLibraryByPreference(preference).flowOn(Dispatchers.IO)

    companion object
}
