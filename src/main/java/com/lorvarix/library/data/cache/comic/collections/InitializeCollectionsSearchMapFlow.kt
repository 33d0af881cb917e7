/*
 * Lazily turns a Unit flow into a flow of the hash. Each collect starts a new collection of the
 * source and emits the hash once for every Unit it yields.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitializeCollectionsSearchMapFlow(
    private val source: Flow<Unit>,
    private val hash: Int,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        source.collect(
            InitializeCollectionsSearchMapCollector(
                collector,
                hash
            )
        )
}
