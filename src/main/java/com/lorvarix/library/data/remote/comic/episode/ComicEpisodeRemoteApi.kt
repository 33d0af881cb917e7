package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeFreeTimerResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeImageSignatureResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionExtraResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeRentalRequest
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeRentalResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeResponse
import com.lorvarix.library.data.remote.response.DataResponse

import kotlin.Unit

/**
 * Simple abstracted ComicEpisodeRemoteApi used by [DefaultComicEpisodeRemoteApi].
 *
 * @property get Retrieves a comic episode.
 * @property getForAdult Retrieves a comic episode for restricted contents.
 * @property getImageSignature Retrieves a type's image signature.
 * @property getPermission Retrieves the permission information for a comic episode.
 * @property getPermissionExtra Retrieves additional permission information for a comic episode.
 * @property setFreeTimer Sets a free timer for a comic episode.
 * @property setRental Uses a rental purchase for a comic episode.
 * @property setViewed Requests a change to the 'viewed' state.
 */
interface ComicEpisodeRemoteApi {
    /**
     * get and getForAdult take identical parameters, so callers choose which one to call; in the
     * spec only the endpoint differs.
     */
    suspend fun get(
        locale: String,
        store: String,
        comicAlias: String,
        episodeAlias: String,
    ): DataResponse<ComicEpisodeResponse>

    suspend fun getForAdult(
        locale: String,
        store: String,
        comicAlias: String,
        episodeAlias: String,
    ): DataResponse<ComicEpisodeResponse>

    /**
     * comicId stays a String while episodeId is a Long; both are passed through unchanged as query
     * values.
     */
    suspend fun getImageSignature(
        comicId: String,
        episodeId: Long,
        purchased: Boolean,
        imageQuality: Int,
        imageSignatureType: String?,
    ): DataResponse<ComicEpisodeImageSignatureResponse>

    /**
     * Takes no user id; per-user data comes from getPermissionExtra, which requires one.
     */
    suspend fun getPermission(
        comicAlias: String,
        episodeAlias: String,
        comicReferer: String,
    ): DataResponse<ComicEpisodePermissionResponse>

    suspend fun getPermissionExtra(
        userId: Long,
        comicAlias: String,
    ): DataResponse<ComicEpisodePermissionExtraResponse>

    suspend fun setFreeTimer(
        comicId: String,
        episodeId: Long,
    ): DataResponse<ComicEpisodeFreeTimerResponse>

    /**
     * Unlike the other calls, this takes one prebuilt request body instead of separate ids.
     */
    suspend fun setRental(
        body: ComicEpisodeRentalRequest,
    ): DataResponse<ComicEpisodeRentalResponse>

    /**
     * Like get, this takes a locale, which the spec sends as a header rather than a query value.
     */
    suspend fun setViewed(
        locale: String,
        comicId: String,
        episodeId: Long,
        purchased: Boolean,
    ): DataResponse<Unit>
}
