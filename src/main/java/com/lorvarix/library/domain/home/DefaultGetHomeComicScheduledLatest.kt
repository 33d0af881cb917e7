/*
 * Forwards the adult flag to the repository's scheduled-latest lookup and returns that flow as is,
 * adding no flowOn or other operator.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.flow.Flow

internal class DefaultGetHomeComicScheduledLatest(private val repository: HomeRepository) : GetHomeComicScheduledLatest {

    override fun getHomeComicScheduledLatest(adult: Boolean): Flow<*> {
        return repository.getHomeComicScheduledLatest(adult)
    }

    companion object
}
