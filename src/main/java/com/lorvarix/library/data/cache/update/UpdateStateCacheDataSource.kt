/*
 * Contract for the snooze time cache. setSnoozeTime returns a flow of the saved value, and
 * getSnoozeTime returns a flow that holds null while nothing is stored.
 */
package com.lorvarix.library.data.cache.update

import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime
import kotlinx.coroutines.flow.Flow

interface UpdateStateCacheDataSource {
    fun setSnoozeTime(time: UpdateStateSnoozeTime): Flow<UpdateStateSnoozeTime>
    fun getSnoozeTime(): Flow<UpdateStateSnoozeTime?>
}
