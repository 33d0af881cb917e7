/*
 * Feeds a nullable RecentsChangedEntity flow through ChangedIfNullCollector, so the caller
 * receives one single-item Flow per upstream value, with null values replaced by stored defaults.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangedIfNullTransform(
    private val transform: Flow<RecentsChangedEntity?>,
    private val source: DefaultRecentsCacheDataSource) {

    suspend fun collect(collector: FlowCollector<Flow<RecentsChangedEntity>>) {
        transform.collect(ChangedIfNullCollector(collector, source))
    }

}
