/*
 * Declares the suggested-comics contract, which returns a Flow of SuggestedComic lists;
 * DefaultGetSuggestedComics implements it over the repository on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.suggested

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.SuggestedComic
import kotlinx.coroutines.flow.Flow

interface GetSuggestedComics {

    fun getSuggestedComics(token: AuthToken, userId: Long, adult: Boolean, comicId: String): Flow<List<SuggestedComic>>
}
