package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.data.core.AuthToken

internal class DefaultRemoveRecents(private val repository: RecentsRepository) : RemoveRecents {

    /**
     * ids is nullable and forwarded as-is, so a null or empty list reaches the repository
     * unchanged.
     */
    override fun removeRecents(token: AuthToken, userId: Long, ids: List<String>?): i =
        s_2.z(repository.removeRecents(token, userId, ids), O_2.a)

    companion object
}
