/*
 * Declares the comic subscriptions cache as Flow-returning operations: setters return a flow of
 * the stored type, and the getState methods return Boolean flows, the search ones keyed by an Int
 * hash.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.Flow

interface SubscriptionsCacheDataSource {
    fun setSubscriptionsPreference(preference: SubscriptionsPreference): Flow<SubscriptionsPreference>
    fun getSubscriptionsPreference(): Flow<SubscriptionsPreference>

    fun setSubscriptionsChanged(comicId: String): Flow<String>
    fun getStateSubscriptionsChanged(): Flow<Boolean>

    fun initializeSubscriptionsSearch(hash: Int): Flow<Unit>
    fun setSubscriptionsSearch(hash: Int, query: String): Flow<String>
    fun getStateSubscriptionsSearch(hash: Int): Flow<Boolean>
}
