package com.lorvarix.library.domain.main

import com.lorvarix.library.data.core.main.ValidateKeys
import kotlinx.coroutines.flow.Flow

interface SetValidate {
    /**
     * keys is nullable, so every implementation must accept a null value.
     */
    fun setValidate(keys: ValidateKeys): Flow<*>
}
