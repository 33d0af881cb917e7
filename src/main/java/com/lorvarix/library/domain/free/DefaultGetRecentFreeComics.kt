package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.free.FreeRepository
import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2
import kotlinx.coroutines.flow.Flow as f_2

/**
 * Delegates to FreeRepository through d0_2.w.
 */
class DefaultGetRecentFreeComics(private val repository: FreeRepository) : GetRecentFreeComics {

    /**
     * The f_2<*> star projection hides the element type, so callers must cast to use the items.
     */
    override fun getRecentFreeComics(token: AuthToken?, userId: Long): f_2<*> =
            d0_2.w(repository.getRecentFreeComics(token, userId), k0_2.a)

    companion object
}
