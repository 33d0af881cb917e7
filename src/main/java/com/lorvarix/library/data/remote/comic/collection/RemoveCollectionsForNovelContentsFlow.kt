/*
 * Turns a Unit completion flow for novel removal into a flow of the novels captured at
 * construction. Each upstream value produces one copy of that list downstream.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForNovelContentsFlow constructor(
    @JvmField
    val removeCollectionsForNovel: Flow<Unit>,
    @JvmField
    val novels: List<Novel>,

    ) : Flow<List<Novel>> {

    override suspend fun collect(
        collector: FlowCollector<List<Novel>>,
    ) {
        // Upstream runs only when this flow is collected.
        this.removeCollectionsForNovel.collect(
            RemoveCollectionsForNovelContentsCollector(
                collector,
                this.novels
            )
        )
    }
}

/**
 * Emits the removed novels once the removal has completed.
 */
class RemoveCollectionsForNovelContentsCollector constructor(
    @JvmField
    val collector: FlowCollector<List<Novel>>,
    @JvmField
    val novels: List<Novel>,

    ) : FlowCollector<Unit> {

    /**
     * The Unit is ignored; if upstream emits nothing, downstream receives nothing.
     */
    override suspend fun emit(value: Unit) {
        this.collector.emit(this.novels)
    }
}
