package com.lorvarix.library.domain.comic.suggested

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.suggested.ComicSuggestedRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.SuggestedComic
import kotlinx.coroutines.flow.Flow

/**
 * Thin delegate to ComicSuggestedRepository. It does no filtering of its own on adult or comicId.
 */
class DefaultGetSuggestedComics(
    private val repository: ComicSuggestedRepository
) : GetSuggestedComics {

    /**
     * Arguments are forwarded in the same order loadSuggestedComics takes them. The repository
     * call runs eagerly, before flowOn wraps it.
     */
    override fun getSuggestedComics(
        token: AuthToken,
        userId: Long,
        adult: Boolean,
        comicId: String
    ): Flow<List<SuggestedComic>> =
        repository.loadSuggestedComics(token, userId, adult, comicId).flowOn(Dispatchers.IO)

    companion object
}
