/*
 * Exposes the repository's getCachedGenrePlus flow as an invokable use case and shifts its
 * upstream work onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.genre.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import kotlinx.coroutines.flow.Flow

class DefaultGetGenrePlusPreference(
    private val repository: GenrePlusRepository
) : GetGenrePlusPreference {

    /**
     * Each invoke calls the repository again and wraps the result in a new flowOn flow.
     */
    override fun invoke(): Flow<*> = repository.getCachedGenrePlus().flowOn(Dispatchers.IO)

    companion object

}
