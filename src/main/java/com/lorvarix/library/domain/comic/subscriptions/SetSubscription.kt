/*
 * Declares setting a user's per-comic subscription flag under an auth token, as Flow<Unit>.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface SetSubscription {
    fun setSubscription(token: AuthToken, userId: Long, comicId: String, enabled: Boolean): Flow<Unit>

}
