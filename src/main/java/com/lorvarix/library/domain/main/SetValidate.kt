package com.lorvarix.library.domain.main

import com.lorvarix.library.data.core.main.ValidateKeys
import kotlinx.coroutines.flow.Flow

interface SetValidate {
    /**
     * keys are the encrypt and identifier keys to have validated.
     */
    fun setValidate(keys: ValidateKeys): Flow<*>
}
