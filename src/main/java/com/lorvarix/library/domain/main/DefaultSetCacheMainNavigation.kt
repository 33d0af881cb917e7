/*
 * Calls the repository's setCacheMainNavigation through invoke with no arguments, and that
 * repository flow runs on Dispatchers.IO.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultSetCacheMainNavigation(private val repository: MainRepository) : SetCacheMainNavigation {
    override fun invoke() = repository.setCacheMainNavigation().flowOn(Dispatchers.IO)

    companion object
}
