package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow

interface SetFreePreference {
    /**
     * The preference is handed to the repository's cache unchanged.
     */
    fun setFreePreference(preference: FreePreference): Flow<*>
}
