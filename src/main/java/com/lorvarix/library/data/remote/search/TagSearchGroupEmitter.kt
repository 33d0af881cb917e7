package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.search.model.TagSearchGroupsResponse

/**
 * Emits the in-memory cached tag groups unless a refresh is requested or nothing is cached yet;
 * otherwise fetches them from the API and updates the cache.
 */
internal suspend fun DefaultSearchRemoteDataSource.emitTagSearchGroup(
    collector: FlowCollector<DataResponse<TagSearchGroupsResponse>>,
    refresh: Boolean
) {
    // A refresh always calls the API and overwrites the cache, even when a value is already
    // cached.
    if (refresh) {
        val response = api.getTagSearchGroup()

        // The cache is set before emitting, so it keeps the response even if the collector throws.
        tagGroupMemoryCache = response
        collector.emit(response)
        return
    }

    val cached = tagGroupMemoryCache
    if (cached != null) {
        collector.emit(cached)
        return
    }

    // On a cache miss, fetch, store and emit. If the API call throws, the cache stays empty and
    // nothing is emitted.
    val response = api.getTagSearchGroup()
    tagGroupMemoryCache = response
    collector.emit(response)
}
