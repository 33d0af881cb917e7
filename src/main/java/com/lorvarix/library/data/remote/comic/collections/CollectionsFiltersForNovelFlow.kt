/*
 * A cold Flow that subscribes to the upstream filter lists on every collect and emits one Boolean
 * per list through CollectionsFiltersForNovelCollector.
 */
package com.lorvarix.library.data.remote.comic.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectionsFiltersForNovelFlow(
    private val upstream: Flow<List<String>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CollectionsFiltersForNovelCollector(collector))
    }
}
