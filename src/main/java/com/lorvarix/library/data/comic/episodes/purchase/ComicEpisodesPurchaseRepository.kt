/*
 * Declares purchase reads and writes for comic episodes, each emitted as a Flow.
 */
package com.lorvarix.library.data.comic.episodes.purchase

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase

interface ComicEpisodesPurchaseRepository {

    /**
     * cartId is nullable, and the read requires an AuthToken.
     */
    fun getComicEpisodesPurchase(token: AuthToken, userId: Long, cartId: Long?, comicReferer: ComicReferer): Flow<ComicEpisodesPurchase>

    /**
     * Takes no token, unlike the read, and emits success as a Boolean.
     */
    fun setComicEpisodesPurchase(userId: Long, amount: Int, editionId: Long, episodes: List<Long>): Flow<Boolean>

}
