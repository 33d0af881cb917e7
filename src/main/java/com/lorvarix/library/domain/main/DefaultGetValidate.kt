/*
 * Exposes the repository's validate read as an invoke operator, with the repository flow running
 * on Dispatchers.IO.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetValidate(private val repository: MainRepository) : GetValidate {
    override fun invoke() = repository.getValidate().flowOn(Dispatchers.IO)

    companion object
}
