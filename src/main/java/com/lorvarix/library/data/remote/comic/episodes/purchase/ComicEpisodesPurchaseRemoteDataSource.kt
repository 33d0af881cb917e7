/*
 * Exposes the episode purchase summary lookup and the purchase action as Flows with an unspecified
 * element type. They take values such as AuthToken, ComicReferer, coin and episode ids rather than
 * raw request bodies.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicReferer

interface ComicEpisodesPurchaseRemoteDataSource {

    fun getComicEpisodesPurchase(token: AuthToken,
                                 comicId: Long,
                                 episodeId: Long? = null,
                                 comicReferer: ComicReferer
    ): Flow<*>

    fun setComicEpisodesPurchase(userId: Long,
                                 coin: Int,
                                 comicId: Long,
                                 episodes: List<Long>
    ): Flow<*>

}
