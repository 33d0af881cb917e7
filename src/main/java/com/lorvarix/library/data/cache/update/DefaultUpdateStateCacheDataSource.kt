/*
 * Writes and reads the update snooze time through the DAO. setSnoozeTime stores row id 1 and then
 * echoes its input. getSnoozeTime maps DAO entities to domain values through SnoozeTimeFlow, drops
 * equal consecutive values and runs upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.data.cache.update

import com.lorvarix.library.data.cache.update.model.UpdateStateSnoozeTimeEntity
import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged

class DefaultUpdateStateCacheDataSource(
    private val dao: UpdateStateCacheDataAccessObject
) : UpdateStateCacheDataSource {
    /**
     * The flow is cold: nothing is written until it is collected, and each collection inserts
     * again.
     */
    override fun setSnoozeTime(time: UpdateStateSnoozeTime): Flow<UpdateStateSnoozeTime> = flow {
        // A fixed id of 1 lets INSERT OR REPLACE overwrite the single row instead of adding rows.
        val entity = UpdateStateSnoozeTimeEntity(1, time.time)
        dao.insert(entity)
        emit(time)
    }

    override fun getSnoozeTime(): Flow<UpdateStateSnoozeTime?> =
        (SnoozeTimeFlow(dao.observeSnoozeTime(), this)).distinctUntilChanged().flowOn(Dispatchers.IO)

    companion object
}
