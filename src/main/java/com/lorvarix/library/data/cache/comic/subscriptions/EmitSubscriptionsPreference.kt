/*
 * Reads the stored preference once through getPreference and emits it as it is, null included, so
 * downstream must handle the missing case.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SubscriptionsPreferenceEntity?>.emitSubscriptionsPreference(
    source: DefaultSubscriptionsCacheDataSource
) {
    emit(source.daoPreference.getPreference())
}
