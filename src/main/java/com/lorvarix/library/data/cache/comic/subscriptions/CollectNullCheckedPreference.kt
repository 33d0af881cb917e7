/*
 * Feeds each nullable preference from upstream through SubscriptionsPreferenceNullCollector, so
 * this collector receives one non-null single-value flow per element.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Flow<SubscriptionsPreferenceEntity>>.collectNullCheckedPreference(
    upstream: Flow<SubscriptionsPreferenceEntity?>,
    source: DefaultSubscriptionsCacheDataSource
) {
    // Returns only after upstream completes.
    upstream.collect(SubscriptionsPreferenceNullCollector(this, source))
}
