package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.recents.RecentsRepository

internal class DefaultGetRecentsPreference(private val repository: RecentsRepository) : GetRecentsPreference {

    /**
     * Delegates to clearCachedRecents, which reads the stored recents preference from the cache.
     */
    override fun invoke(): Flow<*> = repository.clearCachedRecents().flowOn(Dispatchers.IO)

    companion object
}
