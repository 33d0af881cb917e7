/*
 * Maps any flow to a flow of one fixed preference by wrapping the collector in a
 * PreferenceMapCollector, so each upstream emission becomes that preference.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceMapFlow(
    private val upstream: Flow<*>,
    private val preference: CollectionsPreference
) : Flow<CollectionsPreference> {

    override suspend fun collect(collector: FlowCollector<CollectionsPreference>) {
        // An empty upstream emits nothing.
        upstream.collect(PreferenceMapCollector(collector, preference))
    }
}
