/*
 * Turns a Unit completion flow into a flow of the contents given at construction, so downstream
 * learns which contents were removed instead of receiving Unit. Collecting this flow collects the
 * upstream with a collector that forwards that list.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForInvisibleContentsFlow constructor(
    @JvmField
    val removeCollectionsForInvisible: Flow<Unit>,
    @JvmField
    val contents: List<Content>,

    ) : Flow<List<Content>> {

    override suspend fun collect(
        collector: FlowCollector<List<Content>>,
    ) {
        this.removeCollectionsForInvisible.collect(
            RemoveCollectionsForInvisibleContentsCollector(
                collector,
                this.contents
            )
        )
    }
}

/**
 * Emits the removed contents once the removal has completed.
 */
class RemoveCollectionsForInvisibleContentsCollector constructor(
    @JvmField
    val collector: FlowCollector<List<Content>>,
    @JvmField
    val contents: List<Content>,

    ) : FlowCollector<Unit> {

    /**
     * The Unit is ignored; an upstream that emits nothing yields nothing, and each further
     * upstream value repeats the same list.
     */
    override suspend fun emit(value: Unit) {
        this.collector.emit(this.contents)
    }
}
