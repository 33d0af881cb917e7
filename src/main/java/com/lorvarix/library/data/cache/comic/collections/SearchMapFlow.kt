/*
 * Emits the fixed query once per upstream emission by wrapping the collector in a
 * SearchMapCollector, so an empty upstream yields nothing.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchMapFlow(
    private val upstream: Flow<*>,
    private val query: String
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SearchMapCollector(collector, query))
    }
}
