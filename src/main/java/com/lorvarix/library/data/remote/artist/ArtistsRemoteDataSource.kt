/*
 * Declares the flow-based artist lookups. They yield domain PagingResponse values of Artist and
 * Comic, not the server response models that ArtistsRemoteApi returns from its suspending calls.
 */
package com.lorvarix.library.data.remote.artist

import com.lorvarix.library.data.core.comic.Comic

import com.lorvarix.library.data.core.artist.Artist

import com.lorvarix.library.data.core.PagingResponse

import com.lorvarix.library.data.remote.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import kotlinx.coroutines.flow.Flow

interface ArtistsRemoteDataSource {
  fun get(role: String, offset: Int, limit: Int): Flow<PagingResponse<Artist>>
  fun getComics(artistId: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
}
