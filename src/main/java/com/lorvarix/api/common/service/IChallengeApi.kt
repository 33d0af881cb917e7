/*
 * Retrofit declarations for the challenge comics service, using RxJava 2 types instead of
 * coroutines. Read calls return a Single of ChallengeResponse, so a successful HTTP reply can
 * still hold an error object, which convertError turns into a ChallengeRemoteError. List calls
 * nest ChallengePageableResponse inside that envelope. Write calls return Completable, which
 * completes without a body. Authorization is nullable throughout, and Retrofit omits the header
 * when it is null.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeScore
import com.lorvarix.api.common.response.challenge.ChallengePageableResponse
import com.lorvarix.api.common.response.challenge.ChallengeResponse

import io.reactivex.Completable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IChallengeApi {

    /**
     * The comic id fills the {comicId} path segment.
     */
    @GET("challenge/comics/{comicId}")
    fun getComic(
            @Header("Authorization") authorization: String?,
            @Path("comicId") id: Long): io.reactivex.Single<ChallengeResponse<ChallengeContent>>

    /**
     * Query keys follow declaration order, and null strings are dropped. For example, adult=0,
     * genres=null, rank=1, limit=20, offset=40 and order="new" gives
     * challenge/comics?adult=0&grade=1&limit=20&offset=40&order=new. Note that rank is sent under
     * the key grade.
     */
    @GET("challenge/comics")
    fun getComics(
            @Header("Authorization") authorization: String?,
            @Query("adult") adult: Int,
            @Query("genres") genres: String?,
            @Query("grade") rank: Int,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("order") order: String?): io.reactivex.Single<ChallengeResponse<ChallengePageableResponse<ChallengeContent>>>

    /**
     * Sends the ChallengeScore as the request body, on the same path that getEpisodeScore reads
     * with GET.
     */
    @PUT("challenge/comics/{comicId}/episodes/{episodeId}/score")
    fun setEpisodeScore(@Header("Authorization") authorization: String?,
                        @Path("comicId") comicId: Long,
                        @Path("episodeId") episodeId: Long,
                        @retrofit2.http.Body score: ChallengeScore): Completable

    /**
     * The parameter contentId fills {comicId}.
     */
    @GET("challenge/comics/{comicId}/episodes/{episodeId}")
    fun getEpisode(
            @Header("Authorization") authorization: String?,
            @Path("comicId") contentId: Long,
            @Path("episodeId") episodeId: Long): io.reactivex.Single<ChallengeResponse<ChallengeEpisode>>

    /**
     * Sends no limit or offset, so the request URL has no paging parameters. order is dropped when
     * null.
     */
    @GET("challenge/comics/{comicId}/episodes")
    fun getEpisodes(
            @Header("Authorization") authorization: String?,
            @Path("comicId") id: Long,
            @Query("order") order: String?): io.reactivex.Single<ChallengeResponse<ChallengePageableResponse<ChallengeEpisode>>>

    /**
     * GET on the score path that setEpisodeScore writes with PUT.
     */
    @GET("challenge/comics/{comicId}/episodes/{episodeId}/score")
    fun getEpisodeScore(
            @Header("Authorization") authorization: String?,
            @Path("comicId") contentId: Long,
            @Path("episodeId") episodeId: Long): io.reactivex.Single<ChallengeResponse<ChallengeScore>>

    /**
     * Returns a plain list inside the envelope, not a ChallengePageableResponse.
     */
    @GET("challenge/genres")
    fun getGenres(
            @Header("Authorization") authorization: String?): io.reactivex.Single<ChallengeResponse<List<ChallengeGenre>>>

    /**
     * The user's comic view history, returned in the pageable wrapper, but no paging parameters
     * are sent.
     */
    @GET("challenge/users/{userId}/comics/viewHistory")
    fun getRecent(
            @Header("Authorization") authorization: String?,
            @Path("userId") userId: Long): io.reactivex.Single<ChallengeResponse<ChallengePageableResponse<ChallengeContent>>>

    /**
     * Both ids go in the path, and nothing goes in the query.
     */
    @GET("challenge/users/{userId}/comics/{comicId}/episodes/latestViewed")
    fun getLastViewedEpisode(
            @Header("Authorization") authorization: String?,
            @Path("userId") userId: Long,
            @Path("comicId") comicId: Long
    ): io.reactivex.Single<ChallengeResponse<ChallengeEpisode>>

    /**
     * The only challenge call with a required request id, sent as the X-LZ-Request-Id header. It
     * returns Completable, so success carries no body.
     */
    @PUT("challenge/comics/{comicId}/episodes/{episodeId}/view")
    fun addEpisodeViewCount(@Header("Authorization") authorization: String?,
                            @Header("X-LZ-Request-Id") requestId: String,
                            @Path("comicId") contentId: Long,
                            @Path("episodeId") episodeId: Long): Completable
}
