package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeScore
import com.lorvarix.api.common.response.challenge.ChallengePageableResponse
import com.lorvarix.api.common.response.challenge.ChallengeResponse

import io.reactivex.Completable as a_2

import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

interface IChallengeApi {

    /**
     * Every call here accepts a null authorization, and comic and episode ids are Long.
     */
    @f_2("challenge/comics/{comicId}")
    fun getComic(
            @i_2("Authorization") authorization: String?,
            @s_2("comicId") id: Long): io.reactivex.Single<ChallengeResponse<ChallengeContent>>

    /**
     * The name bound is "grade" while the Kotlin parameter is rank. adult is an Int here, unlike
     * the Boolean in ISearchApi.
     */
    @f_2("challenge/comics")
    fun getComics(
            @i_2("Authorization") authorization: String?,
            @t_2("adult") adult: Int,
            @t_2("genres") genres: String?,
            @t_2("grade") rank: Int,
            @t_2("limit") limit: Int,
            @t_2("offset") offset: Int,
            @t_2("order") order: String?): io.reactivex.Single<ChallengeResponse<ChallengePageableResponse<ChallengeContent>>>

    /**
     * Same path as getEpisodeScore; only the method annotation differs.
     */
    @p_2("challenge/comics/{comicId}/episodes/{episodeId}/score")
    fun setEpisodeScore(@i_2("Authorization") authorization: String?,
                        @s_2("comicId") comicId: Long,
                        @s_2("episodeId") episodeId: Long,
                        @retrofit2.http.Body score: ChallengeScore): a_2

    /**
     * contentId fills the {comicId} placeholder, so renaming the placeholder means updating this
     * binding.
     */
    @f_2("challenge/comics/{comicId}/episodes/{episodeId}")
    fun getEpisode(
            @i_2("Authorization") authorization: String?,
            @s_2("comicId") contentId: Long,
            @s_2("episodeId") episodeId: Long): io.reactivex.Single<ChallengeResponse<ChallengeEpisode>>

    @f_2("challenge/comics/{comicId}/episodes")
    fun getEpisodes(
            @i_2("Authorization") authorization: String?,
            @s_2("comicId") id: Long,
            @t_2("order") order: String?): io.reactivex.Single<ChallengeResponse<ChallengePageableResponse<ChallengeEpisode>>>

    @f_2("challenge/comics/{comicId}/episodes/{episodeId}/score")
    fun getEpisodeScore(
            @i_2("Authorization") authorization: String?,
            @s_2("comicId") contentId: Long,
            @s_2("episodeId") episodeId: Long): io.reactivex.Single<ChallengeResponse<ChallengeScore>>

    @f_2("challenge/genres")
    fun getGenres(
            @i_2("Authorization") authorization: String?): io.reactivex.Single<ChallengeResponse<List<ChallengeGenre>>>

    @f_2("challenge/users/{userId}/comics/viewHistory")
    fun getRecent(
            @i_2("Authorization") authorization: String?,
            @s_2("userId") userId: Long): io.reactivex.Single<ChallengeResponse<ChallengePageableResponse<ChallengeContent>>>

    /**
     * Both userId and comicId fill path placeholders, so neither can be omitted.
     */
    @f_2("challenge/users/{userId}/comics/{comicId}/episodes/latestViewed")
    fun getLastViewedEpisode(
            @i_2("Authorization") authorization: String?,
            @s_2("userId") userId: Long,
            @s_2("comicId") comicId: Long
    ): io.reactivex.Single<ChallengeResponse<ChallengeEpisode>>

    /**
     * requestId is non-null, unlike authorization, and is bound under the name X-LZ-Request-Id.
     */
    @p_2("challenge/comics/{comicId}/episodes/{episodeId}/view")
    fun addEpisodeViewCount(@i_2("Authorization") authorization: String?,
                            @i_2("X-LZ-Request-Id") requestId: String,
                            @s_2("comicId") contentId: Long,
                            @s_2("episodeId") episodeId: Long): a_2
}
