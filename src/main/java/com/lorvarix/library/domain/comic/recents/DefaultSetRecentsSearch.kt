/*
 * Queries cached recents by type and text through the repository, running the resulting flow's
 * upstream on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.recents.RecentsRepository

internal class DefaultSetRecentsSearch(private val repository: RecentsRepository) : SetRecentsSearch {

    /**
     * query is forwarded as given; an empty string is not filtered here.
     */
    override fun setRecentsSearch(type: Int, query: String): Flow<*> =
        repository.getCachedRecentsByQuery(type, query).flowOn(Dispatchers.IO)

    companion object
}
