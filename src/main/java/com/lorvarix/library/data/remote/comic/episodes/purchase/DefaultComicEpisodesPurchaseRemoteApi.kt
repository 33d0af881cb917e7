/*
 * Implements the remote purchase API by passing every call, with its arguments unchanged, to the
 * Retrofit spec it wraps. Because the constructor is private, instances come only from
 * newInstance, which the DI module calls with a spec built by RemoteApiFactory.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase

import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseRequest
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseResponse
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseSelectedRequest
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseSelectedResponse
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchasedResponse
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * Holding the spec behind the plain interface lets callers depend on
 * ComicEpisodesPurchaseRemoteApi without seeing Retrofit annotations.
 */
class DefaultComicEpisodesPurchaseRemoteApi private constructor(
    private val spec: ComicEpisodesPurchaseRemoteApiSpec
) : ComicEpisodesPurchaseRemoteApi {

    /**
     * A null episodeId is passed through as-is, so the spec then sends no episodeId query
     * parameter.
     */
    override suspend fun getComicEpisodesPurchase(comicId: Long,
                                                  episodeId: Long?,
                                                  comicReferer: String
    ): DataResponse<ComicEpisodesPurchaseResponse> =
        spec.getComicEpisodesPurchase(comicId, episodeId, comicReferer)

    override suspend fun getComicEpisodesPurchaseSelected(contentId: Long,
                                                          request: ComicEpisodesPurchaseSelectedRequest
    ): DataResponse<ComicEpisodesPurchaseSelectedResponse> =
        spec.getComicEpisodesPurchaseSelected(contentId, request)

    override suspend fun setComicEpisodesPurchase(userId: Long,
                                                  request: ComicEpisodesPurchaseRequest
    ): DataResponse<ComicEpisodesPurchasedResponse> =
        spec.setComicEpisodesPurchase(userId, request)

    companion object {
        // This is the only way to build an instance, since the constructor is private.
        fun newInstance(spec: ComicEpisodesPurchaseRemoteApiSpec): DefaultComicEpisodesPurchaseRemoteApi =
            DefaultComicEpisodesPurchaseRemoteApi(spec)
    }
}
