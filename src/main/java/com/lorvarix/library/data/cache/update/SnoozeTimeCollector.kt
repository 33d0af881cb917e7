/*
 * Collector that sits between the DAO flow and the caller. Each entity becomes an
 * UpdateStateSnoozeTime with the same time, and a null entity is passed on as null.
 */
package com.lorvarix.library.data.cache.update

import com.lorvarix.library.data.cache.update.model.UpdateStateSnoozeTimeEntity
import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime
import kotlinx.coroutines.flow.FlowCollector

class SnoozeTimeCollector(
    private val downstream: FlowCollector<UpdateStateSnoozeTime?>,
    private val source: DefaultUpdateStateCacheDataSource
) : FlowCollector<UpdateStateSnoozeTimeEntity?> {
    override suspend fun emit(value: UpdateStateSnoozeTimeEntity?) {
        downstream.emit(value?.let { UpdateStateSnoozeTime(time = it.time) })
    }
}
