/*
 * Exposes the repository's cached recents flow as an invokable use case, with upstream collection
 * on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.recents.RecentsRepository

/**
 * Takes no arguments, so each invoke call simply calls getCachedRecents again on the shared
 * repository.
 */
internal class DefaultGetStateRecentsChanged(private val repository: RecentsRepository) : GetStateRecentsChanged {

    /**
     * Returns the getCachedRecents result after the same flowOn step.
     */
    override fun invoke(): Flow<*> = repository.getCachedRecents().flowOn(Dispatchers.IO)

    companion object
}
