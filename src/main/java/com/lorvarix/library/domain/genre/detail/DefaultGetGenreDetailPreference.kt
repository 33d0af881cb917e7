/*
 * Exposes the genre detail repository's cache flow through invoke, with upstream collection moved
 * to Dispatchers.IO and downstream left in the collector's context.
 */
package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetGenreDetailPreference(private val repository: GenreDetailRepository) : GetGenreDetailPreference {

    override operator fun invoke() =
            repository.getGenreDetailCache().flowOn(Dispatchers.IO)

    companion object

}
