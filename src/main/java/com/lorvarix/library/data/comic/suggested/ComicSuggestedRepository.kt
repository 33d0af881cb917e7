/*
 * Defines how callers request suggested comics for one comic, identified by id, adult flag and
 * content id, delivered as a Flow of lists.
 */
package com.lorvarix.library.data.comic.suggested

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.SuggestedComic
import kotlinx.coroutines.flow.Flow

public interface ComicSuggestedRepository {
    public fun loadSuggestedComics(
        token: AuthToken,
        comicId: Long,
        comicAdult: Boolean,
        contentId: String,
    ): Flow<List<SuggestedComic>>
}
