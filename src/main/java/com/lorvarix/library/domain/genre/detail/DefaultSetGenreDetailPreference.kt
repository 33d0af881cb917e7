/*
 * Hands the given preference unchanged to the repository's getGenreDetail and returns that flow
 * with upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetGenreDetailPreference(private val repository: GenreDetailRepository) : SetGenreDetailPreference {

    /**
     * The repository method itself is invoked on the calling thread; flowOn shifts only the flow's
     * collection.
     */
    override fun setGenreDetailPreference(preference: GenreDetailPreference): Flow<*> =

            repository.getGenreDetail(preference)
                    .flowOn(Dispatchers.IO)

    companion object

}
