/*
 * Implements GetSubscriptions by forwarding all seven arguments unchanged to
 * SubscriptionsRepository.getSubscriptions and returning that flow with its upstream work on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken

class DefaultGetSubscriptions(
    private val repository: SubscriptionsRepository
) : GetSubscriptions {
    companion object {}

    override fun getSubscriptions(
        token: AuthToken,
        userId: Long,
        query: String?,
        filter: String,
        sort: String,
        page: Int,
        size: Int
    ): Flow<*> {
        // filter and sort are both Strings and page and size are both Ints, so swapping either
        // pair here would still compile.
        return repository.getSubscriptions(token, userId, query, filter, sort, page, size).flowOn(Dispatchers.IO)
    }
}
