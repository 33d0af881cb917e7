package com.lorvarix.library.domain.free

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.free.FreeRepository
import kotlinx.coroutines.flow.Flow

/**
 * Delegates to FreeRepository through flowOn.
 */
class DefaultGetRecentFreeComics(private val repository: FreeRepository) : GetRecentFreeComics {

    /**
     * The Flow<*> star projection hides the element type, so callers must cast to use the items.
     */
    override fun getRecentFreeComics(token: AuthToken?, userId: Long): Flow<*> =
            repository.getRecentFreeComics(token, userId).flowOn(Dispatchers.IO)

    companion object
}
