package com.lorvarix.library.domain.comic.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow as i
import com.lorvarix.library.data.comic.library.LibraryRepository
import com.lorvarix.library.data.core.comic.library.LibraryPreference

internal class DefaultSetLibraryPreference(private val repository: LibraryRepository) : SetLibraryPreference {

    /**
     * The preference is forwarded unchanged to getCachedLibraryByPreference.
     */
    override fun setLibraryPreference(preference: LibraryPreference): i<*> =
        repository.getCachedLibraryByPreference(preference).flowOn(Dispatchers.IO)

    companion object
}
