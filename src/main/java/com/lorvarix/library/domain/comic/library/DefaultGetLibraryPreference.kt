/*
 * Adapts LibraryRepository to GetLibraryPreference by returning the repository's LibraryPreference
 * Flow with mapErrors(ErrorMapper) applied, adding no other step.
 */
package com.lorvarix.library.domain.comic.library

import common.ErrorMapper
import com.lorvarix.library.data.comic.library.LibraryRepository
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.flow.Flow
import extensions.mapErrors

class DefaultGetLibraryPreference(
        private val repository: LibraryRepository
) : GetLibraryPreference {

    override fun getLibraryPreference(): Flow<LibraryPreference> {

        // Each call asks the repository again; nothing is cached here.
        return repository.getLibraryPreference()
                .mapErrors(ErrorMapper)
    }

    companion object
}
