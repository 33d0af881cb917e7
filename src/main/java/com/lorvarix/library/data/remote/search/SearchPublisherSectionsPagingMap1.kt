package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each query to the publisher sections page fetched from the API.
internal class SearchPublisherSectionsPagingMap1<T>(
        private val upstream: Flow<T>,
        private val dataSource: DefaultSearchRemoteDataSource,
        private val completed: Boolean,
        private val offset: Int,
        private val limit: Int
) : Flow<Any?> {

    /**
     * Each collect re-collects upstream, so every collection repeats the API request with the same
     * completed, offset and limit.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(SearchPublisherSectionsPagingMap1Collector<T>(collector, dataSource, completed, offset, limit))

}
