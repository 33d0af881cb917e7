/*
 * Binds the suggested-comics call to a Retrofit GET, sending the token as the Authorization
 * header.
 */
package com.lorvarix.library.data.remote.comic.suggested

import com.lorvarix.library.data.remote.comic.suggested.model.SuggestedComicResponse

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ComicSuggestedRemoteApiSpec :
  ComicSuggestedRemoteApi {

  /**
   * The comic id fills the path segment, and each map entry becomes one query parameter.
   */
  @GET("recommendations/{comicId}/relations")
  override suspend fun getSuggestedComics(
    @Header("Authorization") token: String,
    @Path("comicId") comicId: String,
    @QueryMap params: HashMap<String, String>
  ): SuggestedComicResponse
}
