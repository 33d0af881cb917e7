/*
 * Declares the suspending network calls for reading a comic's episode purchase summary, pricing a
 * chosen set of episodes, and buying episodes for a user. Each call returns its payload wrapped in
 * DataResponse. A Retrofit-annotated sub-interface supplies the HTTP mapping, and the default
 * implementation forwards to it.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase

import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseRequest
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseResponse
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseSelectedRequest
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseSelectedResponse
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchasedResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface ComicEpisodesPurchaseRemoteApi {

    /**
     * episodeId defaults to null so callers may leave it out, and comicReferer is a plain string
     * at this layer.
     */
    suspend fun getComicEpisodesPurchase(comicId: Long,
                                         episodeId: Long? = null,
                                         comicReferer: String
    ): DataResponse<ComicEpisodesPurchaseResponse>

    suspend fun getComicEpisodesPurchaseSelected(contentId: Long,
                                                 request: ComicEpisodesPurchaseSelectedRequest
    ): DataResponse<ComicEpisodesPurchaseSelectedResponse>

    suspend fun setComicEpisodesPurchase(userId: Long,
                                         request: ComicEpisodesPurchaseRequest
    ): DataResponse<ComicEpisodesPurchasedResponse>
}
