/*
 * Adapts a flow of Unit signals so that each signal reaches the downstream collector as the same
 * fixed list of contents.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleCollectionsForInvisibleContentsCollector(
    private val collector: FlowCollector<List<Content>>,
    private val contents: List<Content>
) : FlowCollector<Unit> {

    // Replaces each upstream value with the original contents.
    override suspend fun emit(value: Unit) {
        // The same list goes out once per upstream signal, and nothing is sent if upstream never
        // emits.
        collector.emit(contents)
    }

}
