/*
 * Retrofit binding for the suggestion call: comicId fills the path, while userId and adult become
 * query parameters.
 */
package com.lorvarix.library.data.remote.comic.episodes.suggested

import com.lorvarix.library.data.remote.comic.episodes.suggested.model.ComicEpisodesForSuggestedResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ComicEpisodesForSuggestedRemoteApiSpec : ComicEpisodesForSuggestedRemoteApi {

  /**
   * Count and meta are fixed in the URL, and Retrofit omits the userId query parameter when it is
   * null.
   */
  @GET("recommendations/{comicId}/relations?count=18&meta=true")
  override suspend fun getForSuggested(
    @Path("comicId") comicId: Long,
    @Query("userId") userId: Long?,
    @Query("adult") adult: Boolean
  ): ComicEpisodesForSuggestedResponse
}
