/*
 * Hands the comic id to the repository's setSubscriptionsChanged flow and runs that flow upstream
 * on the IO dispatcher, passing its values through without the map { } step used in
 * DefaultSetSubscription.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultSetSubscriptionsChanged(private val repository: SubscriptionsRepository) : SetSubscriptionsChanged {
    override fun setSubscriptionsChanged(comicId: String): Flow<Unit> {
        return repository.setSubscriptionsChanged(comicId).flowOn(Dispatchers.IO)
    }

    companion object
}
