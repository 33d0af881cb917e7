/*
 * Declares a non-suspending source that emits suggested comics as a Flow of Comic lists, taking
 * comicId as a String.
 */
package com.lorvarix.library.data.remote.comic.episodes.suggested

import com.lorvarix.library.data.core.comic.Comic

import com.lorvarix.library.data.remote.comic.episodes.suggested.model.ComicEpisodesForSuggestedResponse
import kotlinx.coroutines.flow.Flow

interface ComicEpisodesForSuggestedRemoteDataSource {

  fun getForSuggested(
    userId: Long? = null,
    allowAdult: Boolean,
    comicId: String
  ): Flow<List<Comic>>
}
