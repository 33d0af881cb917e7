/*
 * Declares the subscription operations. Seven take no credentials, while getSubscriptions,
 * removeSubscriptions, setNotification and setSubscription take an AuthToken and user id. Every
 * method returns a Flow, and only removeSubscriptions gives its element type, a list of Comic.
 */
package com.lorvarix.library.data.comic.subscriptions

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.Flow

public interface SubscriptionsRepository {
    public fun searchSubscriptions(page: Int, query: String): Flow<*>

    public fun getSubscriptionByComicId(comicId: String): Flow<*>

    public fun getAllSubscriptions(): Flow<*>

    public fun observePreference(preference: SubscriptionsPreference): Flow<*>

    public fun getRecentSubscriptions(page: Int): Flow<*>

    public fun getNotifiedSubscriptions(page: Int): Flow<*>

    public fun getSubscriptionIds(): Flow<*>

    /**
     * Only query is nullable; filter and sort are required strings, and page with size selects the
     * slice.
     */
    public fun getSubscriptions(
        token: AuthToken,
        userId: Long,
        query: String?,
        filter: String,
        sort: String,
        page: Int,
        size: Int
    ): Flow<*>

    public fun removeSubscriptions(
        token: AuthToken,
        userId: Long,
        value: List<Comic>
    ): Flow<List<Comic>>

    public fun setNotification(
        token: AuthToken,
        userId: Long,
        comicId: String,
        enabled: Boolean
    ): Flow<*>

    public fun setSubscription(
        token: AuthToken,
        userId: Long,
        comicId: String,
        enabled: Boolean
    ): Flow<*>
}
