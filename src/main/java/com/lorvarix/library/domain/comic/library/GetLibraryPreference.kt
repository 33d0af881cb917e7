/*
 * Declares one method that returns LibraryPreference values as a Flow, implemented by
 * DefaultGetLibraryPreference.
 */
package com.lorvarix.library.domain.comic.library

import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.flow.Flow

interface GetLibraryPreference {

    fun getLibraryPreference(): Flow<LibraryPreference>
}
