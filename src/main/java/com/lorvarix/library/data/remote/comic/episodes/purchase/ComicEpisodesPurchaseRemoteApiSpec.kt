/*
 * Maps each call of the remote purchase API onto an HTTP endpoint with Retrofit annotations, so an
 * instance that Retrofit creates can stand in for the API itself. Path segments carry the comic,
 * content or user id, and request objects are sent as the serialized request body.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase

import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseRequest
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseResponse
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseSelectedRequest
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseSelectedResponse
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchasedResponse
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ComicEpisodesPurchaseRemoteApiSpec : ComicEpisodesPurchaseRemoteApi {

    @GET("contents/{comicId}/users/purchase/all")
    override suspend fun getComicEpisodesPurchase(
        @Path("comicId") comicId: Long,
        @Query("episodeId") episodeId: Long?,
        @Query("bulk") comicReferer: String
    ): DataResponse<ComicEpisodesPurchaseResponse>

    @POST("contents/{contentId}/users/purchase/selected")
    override suspend fun getComicEpisodesPurchaseSelected(
        @Path("contentId") contentId: Long,
        @Body request: ComicEpisodesPurchaseSelectedRequest
    ): DataResponse<ComicEpisodesPurchaseSelectedResponse>

    /**
     * Purchases go to a user-scoped path, unlike the two content-scoped calls above.
     */
    @POST("users/{userId}/purchases")
    override suspend fun setComicEpisodesPurchase(
        @Path("userId") userId: Long,
        @Body request: ComicEpisodesPurchaseRequest
    ): DataResponse<ComicEpisodesPurchasedResponse>
}
