/*
 * Wraps a Unit flow so that each of its emissions arrives downstream as the stored contents list.
 * Collecting this flow collects upstream through the matching collector.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleCollectionsForInvisibleContentsFlow(
    private val upstream: Flow<Unit>,
    private val contents: List<Content>
) : Flow<List<Content>> {

    /**
     * Each call to collect runs upstream again and finishes when upstream finishes.
     */
    override suspend fun collect(collector: FlowCollector<List<Content>>) =
        upstream.collect(
            VisibleCollectionsForInvisibleContentsCollector(
                collector,
                contents
            )
        )

}
