package com.lorvarix.library.domain.comic.library

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.library.LibraryRepository
import com.lorvarix.library.data.core.comic.library.LibraryPreference

internal class DefaultSetLibraryPreference(private val repository: LibraryRepository) : SetLibraryPreference {

    /**
     * A null preference is forwarded unchanged, so getCachedLibraryByPreference, not this class,
     * handles it.
     */
    override fun setLibraryPreference(preference: LibraryPreference?): i =
        s_2.z(repository.getCachedLibraryByPreference(preference), O_2.a)

    companion object
}
