package com.lorvarix.library.domain.main

import com.lorvarix.library.data.core.main.ValidateKeys
import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultSetValidate(private val repository: MainRepository) : SetValidate {
    /**
     * The keys pass through unchanged, since this layer adds no default. The call runs on
     * Dispatchers.IO.
     */
    override fun setValidate(keys: ValidateKeys) = repository.setValidate(keys).flowOn(Dispatchers.IO)

    companion object
}
