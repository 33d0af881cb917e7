/*
 * Declares one operation keyed by a comic id string that returns a flow.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface SetSubscriptionsChangedUseCase {
    fun setSubscriptionsChanged(comicId: String): Flow<*>
}
