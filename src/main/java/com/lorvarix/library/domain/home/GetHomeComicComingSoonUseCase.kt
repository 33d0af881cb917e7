/*
 * Concrete use case, with no interface, that returns the repository's coming-soon flow without
 * adding a dispatcher.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.flow.Flow

class GetHomeComicComingSoonUseCase(private val repository: HomeRepository) {

    fun getHomeComicComingSoon(): Flow<*> {
        return repository.getHomeComicComingSoon()
    }
}
