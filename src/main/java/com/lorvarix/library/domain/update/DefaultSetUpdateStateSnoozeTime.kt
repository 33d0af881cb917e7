/*
 * Saves an UpdateStateSnoozeTime through the update state repository and returns a Unit flow, with
 * upstream work on the IO dispatcher.
 */
package com.lorvarix.library.domain.update

import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime
import com.lorvarix.library.data.update.UpdateStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSetUpdateStateSnoozeTime(private val repository: UpdateStateRepository
): SetUpdateStateSnoozeTime {
    override fun setUpdateStateSnoozeTime(time: UpdateStateSnoozeTime): Flow<Unit> =
        repository.setUpdateStateSnoozeTime(time).map { }.flowOn(Dispatchers.IO)

    companion object {
    }
}
