/*
 * Looks up the cached recents count for a given type through the repository and returns that flow
 * with its upstream on IO.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.recents.RecentsRepository

internal class DefaultGetStateRecentsSearch(private val repository: RecentsRepository) : GetStateRecentsSearch {

    override fun getStateRecentsSearch(type: Int): Flow<*> = repository.getCachedRecentsCount(type).flowOn(Dispatchers.IO)

    companion object
}
