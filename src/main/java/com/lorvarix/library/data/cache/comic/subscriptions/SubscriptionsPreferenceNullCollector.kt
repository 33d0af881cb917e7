/*
 * For each nullable entity from upstream, emits a one-element flow downstream: a non-null value is
 * wrapped as it is, while null causes a default entity to be stored and wrapped.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SubscriptionsPreferenceNullCollector(
    private val downstream: FlowCollector<Flow<SubscriptionsPreferenceEntity>>,
    private val source: DefaultSubscriptionsCacheDataSource
) : FlowCollector<SubscriptionsPreferenceEntity?> {

    override suspend fun emit(value: SubscriptionsPreferenceEntity?) {
        val preferenceEntityFlow: Flow<SubscriptionsPreferenceEntity> = if (value != null) {
            flow { emit(value) }
        } else {
            // No cached preference yet: store a default one and hand it on
            val empty = SubscriptionsPreferenceEntity()
            // The insert runs before the flow is emitted, so the default is stored even if the
            // returned flow is never collected.
            source.daoPreference.insert(empty)
            flow { emit(empty) }
        }
        downstream.emit(preferenceEntityFlow)
    }
}
