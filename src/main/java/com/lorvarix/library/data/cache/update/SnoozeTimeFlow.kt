/*
 * Collecting this flow collects upstream with a SnoozeTimeCollector that wraps the caller's
 * collector. Each entity is therefore mapped to the domain type as it arrives, in the collecting
 * coroutine.
 */
package com.lorvarix.library.data.cache.update

import com.lorvarix.library.data.cache.update.model.UpdateStateSnoozeTimeEntity
import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SnoozeTimeFlow(
    private val upstream: Flow<UpdateStateSnoozeTimeEntity?>,
    private val source: DefaultUpdateStateCacheDataSource
) : Flow<UpdateStateSnoozeTime?> {
    override suspend fun collect(collector: FlowCollector<UpdateStateSnoozeTime?>) {
        upstream.collect(SnoozeTimeCollector(collector, source))
    }
}
