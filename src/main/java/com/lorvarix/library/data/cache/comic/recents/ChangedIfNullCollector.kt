/*
 * Wraps each nullable RecentsChangedEntity in a single-item Flow. A null upstream value is
 * replaced by a default entity, which is stored first.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ChangedIfNullCollector(
    private val flow: FlowCollector<Flow<RecentsChangedEntity>>,
    private val source: DefaultRecentsCacheDataSource)
    : FlowCollector<RecentsChangedEntity?> {

    override suspend fun emit(value: RecentsChangedEntity?) {
        flow.emit(if (value == null)
            // Nothing cached yet: store a default entry and hand it on
            RecentsChangedEntity().let {
                // The insert happens before the outer emit, so the row is written even if the
                // wrapped flow is never collected.
                source.daoChanged.insert(it)
                flow { emit(it) }
            }
        else
            flow { emit(value) })
    }

}
