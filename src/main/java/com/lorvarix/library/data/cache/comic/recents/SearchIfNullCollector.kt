/*
 * Wraps each nullable RecentsSearchEntity in a single-item Flow. When a value is null, an entry
 * built from hash and an empty string is inserted first.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SearchIfNullCollector(
    private val flow: FlowCollector<Flow<RecentsSearchEntity>>,
    private val hash: Int,
    private val source: DefaultRecentsCacheDataSource)
    : FlowCollector<RecentsSearchEntity?> {

    override suspend fun emit(value: RecentsSearchEntity?) {
        flow.emit(if (value == null)
            // Nothing cached for this hash yet: store an empty entry and hand it on
            RecentsSearchEntity(hash, "").let {
                // The insert finishes before the outer collector receives the flow, so each null
                // value triggers its own insert.
                source.daoSearch.insert(it)
                flow { emit(it) }
            }
        else
            flow { emit(value) })
    }

}
