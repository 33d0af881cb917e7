/*
 * Exposes a RecentsChangedEntity flow as a lazy flow of comic ids.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangedIdFlow(private val upstream: Flow<RecentsChangedEntity>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts a new upstream collection, and ChangedIdCollector maps each
        // item.
        upstream.collect(ChangedIdCollector(collector))
    }

}
