/*
 * Emits the fixed comics list downstream every time a Unit arrives, without reading the Unit.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.comic.Comic

internal class DefaultCollectionsRemoteDataSourceRemoveCollectionsMap2Collector(
    private val downstream: FlowCollector<List<Comic>>,
    private val comics: List<Comic>,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        downstream.emit(comics)
    }
}
