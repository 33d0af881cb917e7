/*
 * Declares the suspend call that fetches suggestions for a comic; userId defaults to null, while
 * adult is always required.
 */
package com.lorvarix.library.data.remote.comic.episodes.suggested

import com.lorvarix.library.data.remote.comic.episodes.suggested.model.ComicEpisodesForSuggestedResponse

interface ComicEpisodesForSuggestedRemoteApi {

  suspend fun getForSuggested(
    comicId: Long,
    userId: Long? = null,
    adult: Boolean
  ): ComicEpisodesForSuggestedResponse
}
