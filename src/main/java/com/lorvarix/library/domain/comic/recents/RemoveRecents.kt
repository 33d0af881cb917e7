/*
 * Declares recents removal for a user, where the ids list may be null.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface RemoveRecents {

    fun removeRecents(token: AuthToken, userId: Long, ids: List<String>?): Flow<*>
}
