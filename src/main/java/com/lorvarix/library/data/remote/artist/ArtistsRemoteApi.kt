/*
 * Declares the suspending artist endpoints: a paged artist list for a role and a paged comic list
 * for one artist. Both return raw server paging responses.
 */
package com.lorvarix.library.data.remote.artist

import com.lorvarix.library.data.remote.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface ArtistsRemoteApi {

  suspend fun get(role: String, offset: Int, limit: Int): PagingServerResponse<ArtistResponse>

  suspend fun getComics(artistId: String, offset: Int, limit: Int): PagingServerResponse<ArtistComicResponse>
}
