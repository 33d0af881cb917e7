/*
 * Declares update state access: saving a snooze time, reading update state, and fetching update
 * information as a typed flow.
 */
package com.lorvarix.library.data.update

import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime
import com.lorvarix.library.data.core.update.UpdateStateInformation
import kotlinx.coroutines.flow.Flow

interface UpdateStateRepository {

    fun setUpdateStateSnoozeTime(time: UpdateStateSnoozeTime): Flow<*>

    fun getUpdateState(): Flow<*>

    fun getInformation(): Flow<UpdateStateInformation>
}
