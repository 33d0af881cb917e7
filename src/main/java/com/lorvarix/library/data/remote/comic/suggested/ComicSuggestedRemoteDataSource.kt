/*
 * Declares a Flow-based source of suggested comics for one comic, given a token, user id, adult
 * flag and limit.
 */
package com.lorvarix.library.data.remote.comic.suggested

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.SuggestedComic

import kotlinx.coroutines.flow.Flow

interface ComicSuggestedRemoteDataSource {
  fun observeSuggestedComics(
    token: AuthToken,
    comicId: String,
    userId: Long,
    allowAdult: Boolean,
    limit: Int
  ): Flow<List<SuggestedComic>>
}
