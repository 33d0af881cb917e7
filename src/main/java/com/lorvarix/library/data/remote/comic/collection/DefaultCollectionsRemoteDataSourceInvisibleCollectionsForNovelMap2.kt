/*
 * Maps every Unit from the upstream flow to the stored novel list, so downstream receives that
 * same list once per upstream emission.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.novel.Novel

internal class DefaultCollectionsRemoteDataSourceInvisibleCollectionsForNovelMap2(
    private val upstream: Flow<Unit>,
    private val novels: List<Novel>,
) : Flow<List<Novel>> {

    /**
     * An empty upstream produces no output, and two upstream Units deliver the list twice.
     */
    override suspend fun collect(collector: FlowCollector<List<Novel>>) = upstream.collect(
        DefaultCollectionsRemoteDataSourceInvisibleCollectionsForNovelMap2Collector(
            collector,
            novels
        )
    )
}
