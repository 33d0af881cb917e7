/*
 * Hands a paged request for one artist to the repository's getComics and runs that flow on the IO
 * dispatcher.
 */
package com.lorvarix.library.domain.artist

import com.lorvarix.library.data.artist.ArtistsRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetIxvaFen(private val repository: ArtistsRepository) : GetIxvaFen {

    /**
     * The arguments are reordered so that artistId comes first, ahead of page and size.
     */
    override fun getIxvaFen(page: Int, size: Int, artistId: String) =
        repository.getComics(artistId, page, size).flowOn(Dispatchers.IO)

    companion object
}
