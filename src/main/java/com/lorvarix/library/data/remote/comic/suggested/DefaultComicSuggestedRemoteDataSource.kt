/*
 * Turns one suggested-comics API call into a Flow of domain lists; the request runs on
 * Dispatchers.IO, and a null data field becomes an empty list.
 */
package com.lorvarix.library.data.remote.comic.suggested

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.SuggestedComic
import com.lorvarix.library.data.remote.comic.suggested.model.SuggestedComicResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultComicSuggestedRemoteDataSource(
  private val api: ComicSuggestedRemoteApi
) : ComicSuggestedRemoteDataSource {

  override fun observeSuggestedComics(
    token: AuthToken,
    comicId: String,
    userId: Long,
    allowAdult: Boolean,
    limit: Int
  ): Flow<List<SuggestedComic>> {
    // The flow is cold, so no request is sent before collection and each new collection sends a
    // fresh request.
    return flow<SuggestedComicResponse> {
      // For allowAdult false, limit 10 and userId -1, the query is adult=false, count=10,
      // meta=true, with no userId.
      val params = hashMapOf(
        "adult" to allowAdult.toString(),
        "count" to limit.toString(),
        "meta" to "true"
      ).apply {
        // A negative user id means no signed-in user; omit it from the query
        if (userId >= 0L) {
          put("userId", userId.toString())
        }
      }
      // Failures from the API call are not caught here, so they reach the collector.
      emit(
        api.getSuggestedComics(
          token = token.token,
          comicId = comicId,
          params = params
        )
      )
    }.flowOn(Dispatchers.IO)
      .map { response -> response.data ?: emptyList() }
  }

  companion object
}
