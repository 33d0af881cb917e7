/*
 * Implements savePreference by returning the repository's getCachedGenrePlusByPreference flow for
 * the given preference, with its upstream collection moved to Dispatchers.IO.
 */
package com.lorvarix.library.domain.genre.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.genre.GenrePlusPreference
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import kotlinx.coroutines.flow.Flow

class DefaultSetGenrePlusPreference (
    private val repository: GenrePlusRepository
) : SetGenrePlusPreference {

    /**
     * The preference is passed on unchanged. The repository method runs on the caller's thread,
     * and only the collection work moves to IO.
     */
    override fun savePreference(preference: GenrePlusPreference): Flow<*> =
        repository.getCachedGenrePlusByPreference(preference).flowOn(Dispatchers.IO)

    companion object

}
