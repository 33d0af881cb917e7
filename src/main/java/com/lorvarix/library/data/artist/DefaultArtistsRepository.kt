package com.lorvarix.library.data.artist

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.artist.ArtistsRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Served only from the remote source; arguments pass through unchanged.
 */
class DefaultArtistsRepository(
    private val remote: ArtistsRemoteDataSource
) : ArtistsRepository {

    override fun get(role: String, offset: Int, limit: Int): Flow<PagingResponse<Artist>> =
        remote.get(role, offset, limit).flowOn(Dispatchers.IO)

    override fun getComics(artistId: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>> =
        remote.getComics(artistId, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
