/*
 * Declares suspending get, delete and save for a subscriptions preference entity. Get takes a user
 * id and may return null, and clear does not suspend.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity

interface SubscriptionsCacheDataAccessObject {

    suspend fun getPreference(
        userId: Int
    ): SubscriptionsPreferenceEntity?

    suspend fun deletePreference()

    suspend fun savePreference(
        preference: SubscriptionsPreferenceEntity
    )

    fun clear()
}
