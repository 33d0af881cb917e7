/*
 * Emits the same fixed comic list each time the source flow signals, without reading the signal's
 * value.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.comic.Comic

internal class InvisibleCollectionsMappedFlow(
    private val source: Flow<Unit>,
    private val comics: List<Comic>
) : Flow<List<Comic>> {
    override suspend fun collect(collector: FlowCollector<List<Comic>>) {
        source.collect {
            // The list is emitted as held, with no per-item mapping.
            val mapped: List<Comic> = comics
            collector.emit(mapped)
        }
    }
}
