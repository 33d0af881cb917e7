/*
 * Wraps an ArtistsRemoteApiSpec and forwards each call to it with the same arguments and result.
 * The private constructor means instances come only from newInstance. That gives one place to
 * obtain this ArtistsRemoteApi backed by the Retrofit-annotated spec.
 */
package com.lorvarix.library.data.remote.artist

import com.lorvarix.library.data.remote.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

class DefaultArtistsRemoteApi private constructor(
  private val spec: ArtistsRemoteApiSpec
) : ArtistsRemoteApi {

  override suspend fun get(role: String, offset: Int, limit: Int): PagingServerResponse<ArtistResponse> = spec.get(role, offset, limit)

  override suspend fun getComics(artistId: String, offset: Int, limit: Int): PagingServerResponse<ArtistComicResponse> = spec.getComics(artistId, offset, limit)

  companion object {
    fun newInstance(spec: ArtistsRemoteApiSpec): DefaultArtistsRemoteApi {
      return DefaultArtistsRemoteApi(spec)
    }
  }
}
