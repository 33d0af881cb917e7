package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow as i_2
import com.lorvarix.library.data.core.AuthToken

/**
 * Callers pass the token and userId on every call; enabled gives the requested state.
 */
interface SetSubscription {
    fun setSubscription(token: AuthToken, userId: Long, comicId: String, enabled: Boolean): i_2<Unit>

}
