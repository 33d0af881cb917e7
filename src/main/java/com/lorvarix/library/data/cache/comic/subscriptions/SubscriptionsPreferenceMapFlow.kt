/*
 * Cold flow that converts cache entities into SubscriptionsPreference values; each collect starts
 * a fresh collection of upstream and routes its elements through
 * SubscriptionsPreferenceMapCollector.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionsPreferenceMapFlow(
    private val upstream: Flow<SubscriptionsPreferenceEntity>
) : Flow<SubscriptionsPreference> {

    override suspend fun collect(collector: FlowCollector<SubscriptionsPreference>) {
        // Nothing is read until this call.
        upstream.collect(SubscriptionsPreferenceMapCollector(collector))
    }
}
