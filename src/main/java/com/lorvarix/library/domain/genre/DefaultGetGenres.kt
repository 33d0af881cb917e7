/*
 * Returns the genre repository's flow directly, with no dispatcher change applied in this class.
 */
package com.lorvarix.library.domain.genre

import com.lorvarix.library.data.genre.GenreRepository

internal class DefaultGetGenres(private val repository: GenreRepository) : GetGenres {
    override operator fun invoke() = repository.get()

    companion object
}
