/*
 * Forwards purchase reads and writes to the remote data source and runs that source's flow on the
 * IO dispatcher.
 */
package com.lorvarix.library.data.comic.episodes.purchase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteDataSource

/**
 * Holds only the remote source, which is given at construction.
 */
class DefaultComicEpisodesPurchaseRepository(
    private val remote: ComicEpisodesPurchaseRemoteDataSource
) : ComicEpisodesPurchaseRepository {

    /**
     * The remote result is cast to Flow<ComicEpisodesPurchase> before flowOn. Because generics are
     * erased, the cast only checks that the value is a Flow, not its element type.
     */
    override fun getComicEpisodesPurchase(token: AuthToken, userId: Long, cartId: Long?, comicReferer: ComicReferer): Flow<ComicEpisodesPurchase> =
        (remote.getComicEpisodesPurchase(token, userId, cartId, comicReferer) as Flow<ComicEpisodesPurchase>).flowOn(Dispatchers.IO)

    /**
     * Follows the same pattern: a cast to Flow<Boolean>, then flowOn(Dispatchers.IO), with amount,
     * editionId and episodes passed through unchanged.
     */
    override fun setComicEpisodesPurchase(userId: Long, amount: Int, editionId: Long, episodes: List<Long>): Flow<Boolean> =
        (remote.setComicEpisodesPurchase(userId, amount, editionId, episodes) as Flow<Boolean>).flowOn(Dispatchers.IO)

    /**
     * Declares no members.
     */
    companion object {

    }
}
