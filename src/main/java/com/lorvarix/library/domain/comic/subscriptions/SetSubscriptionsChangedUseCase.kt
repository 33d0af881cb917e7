package com.lorvarix.library.domain.comic.subscriptions

import Xg.i

/**
 * Keyed by a single non-null comicId, with no token or user id.
 */
interface SetSubscriptionsChangedUseCase {
    fun setSubscriptionsChanged(comicId: String): i<*>
}
