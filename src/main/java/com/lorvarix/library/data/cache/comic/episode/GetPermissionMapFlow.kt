package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream value goes to a DefaultComicEpisodeCacheDataSourceGetPermissionMapCollector, and nothing runs
 * until collect is called.
 */
class GetPermissionMapFlow(private val upstream: Flow<*>, private val source: DefaultComicEpisodeCacheDataSource) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(DefaultComicEpisodeCacheDataSourceGetPermissionMapCollector(collector, source))
    }
}
