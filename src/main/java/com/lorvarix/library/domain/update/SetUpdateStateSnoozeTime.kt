/*
 * Declares an operation that takes an UpdateStateSnoozeTime and returns a Unit flow.
 */
package com.lorvarix.library.domain.update

import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime
import kotlinx.coroutines.flow.Flow

interface SetUpdateStateSnoozeTime {
    fun setUpdateStateSnoozeTime(time: UpdateStateSnoozeTime): Flow<Unit>
}
