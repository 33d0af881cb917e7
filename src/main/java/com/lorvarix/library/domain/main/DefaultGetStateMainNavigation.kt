/*
 * Reads the repository's cached main navigation through the invoke operator, with the repository
 * flow running on Dispatchers.IO.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetStateMainNavigation(private val repository: MainRepository) : GetStateMainNavigation {
    override fun invoke() = repository.getCachedMainNavigation().flowOn(Dispatchers.IO)

    companion object
}
