package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow

interface SetFreePreference {
    /**
     * A nullable preference is part of the contract, so implementations must accept null.
     */
    fun setFreePreference(preference: FreePreference?): Flow<*>
}
