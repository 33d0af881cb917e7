/*
 * Flow that re-emits the stored hash once for every Unit its upstream emits, by wrapping the
 * collector in SearchHashCollector.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchHashFlow(
    private val upstream: Flow<Unit>,
    private val hash: Int
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SearchHashCollector(collector, hash))
    }
}
