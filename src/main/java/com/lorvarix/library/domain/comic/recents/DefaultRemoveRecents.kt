/*
 * Removes recents through the repository, passing token, user id and the optional id list
 * unchanged, and runs the flow's upstream on IO.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.data.core.AuthToken

internal class DefaultRemoveRecents(private val repository: RecentsRepository) : RemoveRecents {

    /**
     * A null ids list reaches the repository as null.
     */
    override fun removeRecents(token: AuthToken, userId: Long, ids: List<String>?): Flow<*> =
        repository.removeRecents(token, userId, ids).flowOn(Dispatchers.IO)

    companion object
}
