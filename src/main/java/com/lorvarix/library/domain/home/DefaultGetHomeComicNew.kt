/*
 * Passes the adult flag unchanged to the home repository and returns its flow, adding no
 * dispatcher of its own.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.flow.Flow

internal class DefaultGetHomeComicNew(private val repository: HomeRepository) : GetHomeComicNew {
    override fun getHomeComicNew(adult: Boolean): Flow<*> {
        return repository.getHomeComicNew(adult)
    }

    companion object
}
