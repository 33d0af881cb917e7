/*
 * Fetches one tag sections page for each emitted String and forwards the raw response downstream;
 * completed, offset and limit stay fixed for every request.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector

internal class SearchTagSectionsPagingMap1Collector<T>(private val collector: FlowCollector<Any?>, private val dataSource: DefaultSearchRemoteDataSource, private val completed: Boolean, private val offset: Int, private val limit: Int) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a String fails here with ClassCastException.
        val url = value as String
        val result = dataSource.api.getSearchTagSectionsPaging(url, dataSource.convertCompleted(completed), offset, limit)
        collector.emit(result)
    }

}
