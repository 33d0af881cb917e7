/*
 * Serves suggested comics by handing each request straight to the remote data source, with that
 * flow's upstream work moved onto the IO dispatcher.
 */
package com.lorvarix.library.data.comic.suggested

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.SuggestedComic
import com.lorvarix.library.data.remote.comic.suggested.ComicSuggestedRemoteDataSource
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

public class DefaultComicSuggestedRepository(
    private val remote: ComicSuggestedRemoteDataSource,
) : ComicSuggestedRepository {

    override fun loadSuggestedComics(
        token: AuthToken,
        comicId: Long,
        comicAdult: Boolean,
        contentId: String,
    ): Flow<List<SuggestedComic>> {
        // The remote call takes contentId before comicId, plus a fixed 18 as its last argument;
        // flowOn changes only the upstream context, so collectors keep their own.
        return remote.observeSuggestedComics(token, contentId, comicId, comicAdult, 18).flowOn(Dispatchers.IO)
    }

    public companion object
}
