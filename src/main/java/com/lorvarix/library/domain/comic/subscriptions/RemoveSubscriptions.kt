package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic

/**
 * Removes the subscriptions of the given comics for one user.
 */
interface RemoveSubscriptions {
    fun removeSubscriptions(
        token: AuthToken,
        userId: Long,
        comics: List<Comic>
    ): Flow<List<Comic>>
}
