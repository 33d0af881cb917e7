/*
 * Returns the repository's cached recents page for the given type, moving that flow's upstream to
 * the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.recents.RecentsRepository

internal class DefaultInitializeRecentsSearch(private val repository: RecentsRepository) : InitializeRecentsSearch {

    override fun initializeRecentsSearch(type: Int): Flow<*> = repository.getCachedRecentsPage(type).flowOn(Dispatchers.IO)

    companion object
}
