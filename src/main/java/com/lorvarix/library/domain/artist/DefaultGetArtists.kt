package com.lorvarix.library.domain.artist

import com.lorvarix.library.data.artist.ArtistsRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetArtists(private val repository: ArtistsRepository) : GetArtists {

    /**
     * The query passes through unchanged, ahead of page and size.
     */
    override fun getArtists(page: Int, size: Int, query: String) =
        repository.get(query, page, size).flowOn(Dispatchers.IO)

    companion object
}
