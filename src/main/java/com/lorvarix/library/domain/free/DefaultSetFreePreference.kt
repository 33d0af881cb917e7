package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.free.FreeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetFreePreference(private val repository: FreeRepository) : SetFreePreference {

    /**
     * The preference is forwarded as is, and no default is chosen here. Repository work runs on
     * Dispatchers.IO.
     */
    override fun setFreePreference(preference: FreePreference): Flow<*> =

            repository.getCachedFreeByPreference(preference)
                    .flowOn(Dispatchers.IO)

    companion object

}
