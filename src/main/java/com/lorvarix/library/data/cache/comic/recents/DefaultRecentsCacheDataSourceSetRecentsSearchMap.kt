/*
 * Re-emits the saved query once for each Unit from source, so collectors see the query only after
 * the search write emits.
 */
package com.lorvarix.library.data.cache.comic.recents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultRecentsCacheDataSourceSetRecentsSearchMap(
        private val source: Flow<Unit>,
        private val query: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect {
            collector.emit(query)
        }
    }
}
