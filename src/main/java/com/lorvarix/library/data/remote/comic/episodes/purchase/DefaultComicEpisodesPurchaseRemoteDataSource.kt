/*
 * Wraps the remote API for comic episode purchases in cold flows that run on Dispatchers.IO and do
 * nothing until collected. Fetching checks the token first, then calls the API and runs
 * checkResponseData. It then turns the response's all section into a ComicEpisodesPurchase through
 * toData, which validates fields and converts the first and last episodes with the Episode
 * extension. Buying sends episode ids and a coin amount and lets ComicEpisodesPurchaseError judge
 * the response code. It then requires the returned user to match the caller. Malformed fields
 * raise IllegalStateException, which reaches collectors as a flow error.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchaseError
import com.lorvarix.library.data.remote.coin.AuthHttpErrors.throwHttpErrorForUser
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseRequest
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultComicEpisodesPurchaseRemoteDataSource private constructor(
    private val api: ComicEpisodesPurchaseRemoteApi
) : ComicEpisodesPurchaseRemoteDataSource {

    companion object {
        /**
         * Only way to build an instance, since the constructor is private.
         */
        fun newInstance(api: ComicEpisodesPurchaseRemoteApi): DefaultComicEpisodesPurchaseRemoteDataSource {
            return DefaultComicEpisodesPurchaseRemoteDataSource(api)
        }
    }

    /**
     * Fails fast on missing ids or a missing first episode, and clamps numeric fields instead of
     * rejecting them.
     */
    private fun toData(episodes: ComicEpisodesPurchaseResponse.Episodes): ComicEpisodesPurchase {
        val episodeIds = episodes.episodeIds
        if (episodeIds.isNullOrEmpty()) {
            throw IllegalStateException("Episode id list could not be null for purchase all.")
        }
        // Null and negative counts both become zero: coins of -5 gives price 0, and coins of 120
        // stays 120.
        val price = (episodes.coins ?: 0).coerceAtLeast(0)
        val discountRate = (episodes.rate ?: 0).coerceAtLeast(0)
        val rewardPoint = (episodes.rewardPoints ?: 0).coerceAtLeast(0)

        val firstEpisode = episodes.firstEpisode
        if (firstEpisode == null) {
            throw IllegalStateException("First episode could not be null for purchase all.")
        } else {
            val first = firstEpisode.toData()
            // The last episode is dropped when it is the same as the first one.
            val last = episodes.lastEpisode?.toData()?.takeIf { it.id != first.id }
            return ComicEpisodesPurchase(episodeIds, price, discountRate, rewardPoint, first, last)
        }
    }

    /**
     * Each required field is checked in order, so the first missing one decides which
     * IllegalStateException message is thrown.
     */
    private fun ComicEpisodesPurchaseResponse.Episode.toData(): Episode {
        val id = id ?: throw IllegalStateException("Episode id could not be null for purchase all.")

        val alias = name
        if (alias.isNullOrEmpty()) {
            throw IllegalStateException("Episode alias could not be null for purchase all.")
        }

        // The type string is trimmed before lookup, so " A " and "A" resolve alike.
        val type = Episode.Type.find(display?.type?.trim())
        val title = display?.title
        if (title.isNullOrEmpty()) {
            throw IllegalStateException("Episode title could not be null for purchase all.")
        }

        val displayName = display?.displayName
        if (displayName.isNullOrEmpty()) {
            throw IllegalStateException("Episode description could not be null for purchase all.")
        }

        // Unlike title and displayName, a missing artist comment is allowed and becomes an empty
        // string, and it is not trimmed.
        val artistComment = display?.artistComment ?: ""

        // A null coin becomes 0, and the coerceAtLeast(0) below turns negatives into 0 as well.
        val coinPrice = this.coin ?: 0
        val updatedAt =
            updatedAt ?: throw IllegalStateException("Episode updated at could not be null for purchase all.")

        return Episode(
            id = id,
            alias = alias.trim(),
            type = type,
            title = title.trim(),
            description = displayName.trim(),
            writerComment = artistComment,
            coin = coinPrice.coerceAtLeast(0),
            updatedAt = updatedAt,
            properties = Episode.Properties(
                sequence = seq,
                expired = properties?.expired,
                notForSale = properties?.notForSale,
                freedAt = freedAt
            )
        )
    }

    // region - ComicEpisodesPurchaseRemoteDataSource
    override fun getComicEpisodesPurchase(
        token: AuthToken,
        comicId: Long,
        episodeId: Long?,
        comicReferer: ComicReferer
    ): Flow<ComicEpisodesPurchase> {
        // The value emitted by the token check is discarded by the next map. The check only exists
        // so that anything it throws ends the flow before the request is sent.
        return flow { emit(throwHttpErrorForUser(token, HttpError.Companion)) }
            .map { api.getComicEpisodesPurchase(comicId, episodeId, comicReferer.value) }
            .checkResponseData()
            .map {
                // Only an explicit false counts as unavailable; a null available flag falls
                // through to the all section.
                if (it.available == false) {
                    throw ComicEpisodesPurchaseError.NotFound(
                        comicId,
                        episodeId,
                        true,
                        "Could not found purchasable episodes."
                    )
                } else {
                    // A response that is available but has no all section is reported as
                    // HttpError.NotFound instead of an episode error.
                    toData(it.all ?: throw HttpError.NotFound())
                }
            }
            .flowOn(Dispatchers.IO)
    }

    override fun setComicEpisodesPurchase(
        userId: Long,
        coin: Int,
        comicId: Long,
        episodes: List<Long>
    ): Flow<Boolean> {
        // The request carries the episode ids and coin amount, while the user id is passed to the
        // API separately.
        return flow { emit(api.setComicEpisodesPurchase(userId, ComicEpisodesPurchaseRequest(episodes, coin))) }
            .map {
                // The response code is passed on before the data check, so purchase-specific
                // errors take precedence. The first episode id, or null for an empty list,
                // identifies the failure.
                ComicEpisodesPurchaseError.throwEpisodesPurchaseError(
                    it.code,
                    comicId,
                    episodes.firstOrNull(),
                    it.description,
                    coin
                )
                it
            }
            .checkResponseData()
            .map {
                // A missing user or a user other than the caller is treated as a bad request even
                // when the response otherwise succeeded.
                if (it.user == null || userId != it.user) {
                    throw ComicEpisodesPurchaseError.BadRequest(comicId, episodes.firstOrNull(), "Invalidated user.")
                }
                true
            }
            .flowOn(Dispatchers.IO)
    }
    // endregion
}
