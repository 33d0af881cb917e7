/*
 * Declares the purchase lookup contract that DefaultGetComicEpisodesPurchase implements by
 * delegating to the repository.
 */
package com.lorvarix.library.domain.comic.episodes.purchase

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicReferer

interface GetComicEpisodesPurchase {

    /**
     * episodeId is nullable, and the element type is left open as Flow<*>.
     */
    fun getComicEpisodesPurchase(token: AuthToken, comicId: Long, episodeId: Long?, comicReferer: ComicReferer): Flow<*>
}
