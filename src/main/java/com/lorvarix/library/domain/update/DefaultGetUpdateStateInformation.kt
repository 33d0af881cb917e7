/*
 * Exposes the update state repository's getInformation flow through invoke, moving upstream work
 * to the IO dispatcher and leaving the element type as Any for callers to narrow.
 */
package com.lorvarix.library.domain.update

import com.lorvarix.library.data.update.UpdateStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetUpdateStateInformation(
    private val repository: UpdateStateRepository
): GetUpdateStateInformation {
    override operator fun invoke(): Flow<Any> =
        repository.getInformation().flowOn(Dispatchers.IO)

    companion object {
    }
}
