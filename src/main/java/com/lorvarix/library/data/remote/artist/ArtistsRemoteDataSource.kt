package com.lorvarix.library.data.remote.artist

import com.lorvarix.library.data.remote.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import kotlinx.coroutines.flow.Flow

/**
 * Flow-returning form of the artist calls, taking the same paging parameters as ArtistsRemoteApi.
 */
interface ArtistsRemoteDataSource {
  fun get(role: String, offset: Int, limit: Int): Flow<PagingServerResponse<ArtistResponse>>
  fun getComics(artistId: String, offset: Int, limit: Int): Flow<PagingServerResponse<ArtistComicResponse>>
}
