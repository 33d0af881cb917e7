package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow as i_2

/**
 * Keyed by comic id alone, with no token or user id.
 */
interface SetSubscriptionsChanged {
    fun setSubscriptionsChanged(comicId: String): i_2<Unit>

}
