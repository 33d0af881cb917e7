/*
 * Returns the repository's getUpdateState flow as a star-projected Flow<*> on the IO dispatcher,
 * so collectors read Any? values and must check their type.
 */
package com.lorvarix.library.domain.update

import com.lorvarix.library.data.update.UpdateStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetUpdateStateSnoozeTime(
    private val repository: UpdateStateRepository
): GetUpdateStateSnoozeTime {
    override operator fun invoke(): Flow<*> =
        repository.getUpdateState().flowOn(Dispatchers.IO)

    companion object {
    }
}
