/*
 * Declares a per-comic operation, keyed by comic id, that yields Flow<Unit>.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface SetSubscriptionsChanged {
    fun setSubscriptionsChanged(comicId: String): Flow<Unit>

}
