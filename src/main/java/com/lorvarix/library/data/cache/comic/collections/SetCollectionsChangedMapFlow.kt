/*
 * Lazily turns a Unit flow into a flow of the comic id. Each collect starts a new collection of
 * the source.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetCollectionsChangedMapFlow(
    private val source: Flow<Unit>,
    private val comicId: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        source.collect(SetCollectionsChangedMapCollector(collector, comicId))
}
