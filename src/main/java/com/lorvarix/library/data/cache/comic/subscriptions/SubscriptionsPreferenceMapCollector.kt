/*
 * Maps each cached preference entity to a SubscriptionsPreference, resolving its stored filter and
 * order values through the Filter and Order find lookups, and emits the result downstream.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionsPreferenceMapCollector(
    private val downstream: FlowCollector<SubscriptionsPreference>
) : FlowCollector<SubscriptionsPreferenceEntity> {

    override suspend fun emit(value: SubscriptionsPreferenceEntity) {
        // Emits exactly one result per entity, in arrival order.
        downstream.emit(
            SubscriptionsPreference(
                SubscriptionsPreference.Filter.find(value.filter),
                SubscriptionsPreference.Order.find(value.order)
            )
        )
    }
}
