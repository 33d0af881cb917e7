/*
 * Binds the artist API to Retrofit. role and artistId fill path segments, while offset and limit
 * become query parameters. For example, get("r", 20, 10) requests
 * advanced-search/ownership/r?offset=20&limit=10 relative to the configured base URL.
 */
package com.lorvarix.library.data.remote.artist

import com.lorvarix.library.data.remote.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ArtistsRemoteApiSpec : ArtistsRemoteApi {
  @GET("advanced-search/ownership/{role}")
  override suspend fun get(@Path(value = "role") role: String, @Query(value = "offset") offset: Int, @Query(value = "limit") limit: Int): PagingServerResponse<ArtistResponse>

  @GET("contents/artists/{artistId}")
  override suspend fun getComics(@Path(value = "artistId") artistId: String, @Query(value = "offset") offset: Int, @Query(value = "limit") limit: Int): PagingServerResponse<ArtistComicResponse>
}
