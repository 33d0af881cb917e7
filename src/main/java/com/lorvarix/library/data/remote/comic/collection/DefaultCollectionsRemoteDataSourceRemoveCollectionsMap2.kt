/*
 * Maps each Unit from the upstream flow to the stored comic list, emitting that list once per
 * upstream value.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.comic.Comic

internal class DefaultCollectionsRemoteDataSourceRemoveCollectionsMap2(
    private val upstream: Flow<Unit>,
    private val comics: List<Comic>,
) : Flow<List<Comic>> {

    /**
     * With an empty upstream, no list is emitted at all.
     */
    override suspend fun collect(collector: FlowCollector<List<Comic>>) = upstream.collect(
        DefaultCollectionsRemoteDataSourceRemoveCollectionsMap2Collector(collector, comics)
    )
}
