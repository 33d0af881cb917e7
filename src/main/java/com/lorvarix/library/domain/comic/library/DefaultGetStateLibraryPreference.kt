package com.lorvarix.library.domain.comic.library

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.library.LibraryRepository

internal class DefaultGetStateLibraryPreference(private val repository: LibraryRepository) : GetStateLibraryPreference {

    /**
     * Reads from getCachedLibrary only; no token or user id is needed.
     */
    override fun invoke(): i =
        s_2.z(repository.getCachedLibrary(), O_2.a)

    companion object
}
