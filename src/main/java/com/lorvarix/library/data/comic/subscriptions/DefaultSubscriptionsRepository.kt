/*
 * Implements SubscriptionsRepository by pure delegation and keeps no state of its own. The seven
 * methods without credentials return flows from the cache data source, while the four that take an
 * AuthToken and user id return flows from the remote data source. Eight of the eleven wrap the
 * result in flowOn(Dispatchers.IO), which shifts only the upstream cache or network work onto the
 * IO pool; collection itself stays in the caller's context.
 */
package com.lorvarix.library.data.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

public class DefaultSubscriptionsRepository(
    private val remote: SubscriptionsRemoteDataSource,
    private val cache: SubscriptionsCacheDataSource
) : SubscriptionsRepository {

    override fun searchSubscriptions(page: Int, query: String): Flow<*> {
        return cache.setSubscriptionsSearch(page, query)
            .flowOn(Dispatchers.IO)
    }

    /**
     * No flowOn here, so the cache flow runs entirely in the collector's context, as in
     * observePreference and setSubscription.
     */
    override fun getSubscriptionByComicId(comicId: String): Flow<*> {
        return cache.setSubscriptionsChanged(comicId)
    }

    override fun getAllSubscriptions(): Flow<*> {
        return cache.getStateSubscriptionsChanged()
            .flowOn(Dispatchers.IO)
    }

    /**
     * The preference is passed straight to the cache, and without flowOn it runs in the
     * collector's context.
     */
    override fun observePreference(preference: SubscriptionsPreference): Flow<*> {
        return cache.setSubscriptionsPreference(preference)
    }

    override fun getRecentSubscriptions(page: Int): Flow<*> {
        return cache.initializeSubscriptionsSearch(page)
            .flowOn(Dispatchers.IO)
    }

    override fun getNotifiedSubscriptions(page: Int): Flow<*> {
        return cache.getStateSubscriptionsSearch(page)
            .flowOn(Dispatchers.IO)
    }

    override fun getSubscriptionIds(): Flow<*> {
        return cache.getSubscriptionsPreference()
            .flowOn(Dispatchers.IO)
    }

    /**
     * All seven arguments go to the remote source unchanged: query may be null, and page and size
     * are not range-checked at this layer.
     */
    override fun getSubscriptions(
        token: AuthToken,
        userId: Long,
        query: String?,
        filter: String,
        sort: String,
        page: Int,
        size: Int
    ): Flow<*> {
        return remote.getSubscriptions(token, userId, query, filter, sort, page, size)
            .flowOn(Dispatchers.IO)
    }

    /**
     * The list is forwarded as-is; this layer adds no empty check.
     */
    override fun removeSubscriptions(
        token: AuthToken,
        userId: Long,
        value: List<Comic>
    ): Flow<List<Comic>> {
        return remote.removeSubscriptions(token, userId, value)
            .flowOn(Dispatchers.IO)
    }

    override fun setNotification(
        token: AuthToken,
        userId: Long,
        comicId: String,
        enabled: Boolean
    ): Flow<*> {
        return remote.setNotification(token, userId, comicId, enabled)
            .flowOn(Dispatchers.IO)
    }

    override fun setSubscription(
        token: AuthToken,
        userId: Long,
        comicId: String,
        enabled: Boolean
    ): Flow<*> {
        // Same arguments as setNotification, but without flowOn, so the remote work runs in the
        // collector's context.
        return remote.setSubscription(token, userId, comicId, enabled)
    }

    companion object
}
