/*
 * Wraps the repository's recents query as a use case, passing all seven arguments in order and
 * moving the returned flow's upstream onto the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.data.core.AuthToken

internal class DefaultGetRecents(private val repository: RecentsRepository) : GetRecents {

    /**
     * lastId may be null, and page and size are passed on without any range checks here.
     */
    override fun getRecents(
        token: AuthToken,
        userId: Long,
        lastId: String?,
        filter: String,
        sort: String,
        page: Int,
        size: Int
    ): Flow<*> = repository.getRecents(token, userId, lastId, filter, sort, page, size).flowOn(Dispatchers.IO)

    companion object
}
