/*
 * Exposes the repository's getCachedFree flow through the invoke operator, so callers call the
 * instance like a function, with upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.free.FreeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetFreePreference(private val repository: FreeRepository) : GetFreePreference {

    override operator fun invoke() =
            repository.getCachedFree().flowOn(Dispatchers.IO)

    companion object

}
