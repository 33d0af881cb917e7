/*
 * Returns the genre repository's template flow through invoke, shifting upstream collection to
 * Dispatchers.IO while downstream stays in the collector's context.
 */
package com.lorvarix.library.domain.genre

import com.lorvarix.library.data.genre.GenreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetGenreTemplates(private val repository: GenreRepository) : GetGenreTemplates {

    override operator fun invoke() =
            repository.getTemplates().flowOn(Dispatchers.IO)

    companion object

}
