/*
 * Wraps an upstream flow so that each page it emits has its sections converted before reaching the
 * downstream collector.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Converts each section of a fetched page.
internal class SearchTagSectionsPagingMap2<T>(
        private val upstream: Flow<T>,
        private val dataSource: DefaultSearchRemoteDataSource
) : Flow<Any?> {

    /**
     * Each collect call builds a fresh collector, so separate collections never share state.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(SearchTagSectionsPagingMap2Collector<T>(collector, dataSource))

}
