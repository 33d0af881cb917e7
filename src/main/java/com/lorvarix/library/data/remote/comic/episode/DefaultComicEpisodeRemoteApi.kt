/*
 * Forwards every ComicEpisodeRemoteApi call to a ComicEpisodeRemoteApiSpec object, passing the
 * arguments in the same order and returning its DataResponse unchanged. The spec itself implements
 * the same interface, so this class only adds a point of indirection. Nothing is caught here, so
 * any exception thrown by the spec reaches the caller. Instances come only from newInstance,
 * because the constructor is private.
 */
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
 * Default ComicEpisodeRemoteApi implementation which delegates each works to [ComicEpisodeRemoteApiSpec].
 *
 * @property spec The ComicEpisodeRemoteApiSpec retrofit object.
 */
class DefaultComicEpisodeRemoteApi private constructor(
    private val spec: ComicEpisodeRemoteApiSpec,
) : ComicEpisodeRemoteApi {
    /**
     * The choice between get and getForAdult is made by the caller; this class never switches
     * between them.
     */
    override suspend fun get(
        locale: String,
        store: String,
        comicAlias: String,
        episodeAlias: String,
    ): DataResponse<ComicEpisodeResponse> {
        return spec.get(locale, store, comicAlias, episodeAlias)
    }

    override suspend fun getForAdult(
        locale: String,
        store: String,
        comicAlias: String,
        episodeAlias: String,
    ): DataResponse<ComicEpisodeResponse> {
        return spec.getForAdult(locale, store, comicAlias, episodeAlias)
    }

    /**
     * imageSignatureType stays nullable all the way through, so a null reaches the spec as it is.
     */
    override suspend fun getImageSignature(
        comicId: String,
        episodeId: Long,
        purchased: Boolean,
        imageQuality: Int,
        imageSignatureType: String?,
    ): DataResponse<ComicEpisodeImageSignatureResponse> {
        return spec.getImageSignature(comicId, episodeId, purchased, imageQuality, imageSignatureType)
    }

    /**
     * The referer arrives as a plain String; turning any other type into it is left to the caller.
     */
    override suspend fun getPermission(
        comicAlias: String,
        episodeAlias: String,
        comicReferer: String,
    ): DataResponse<ComicEpisodePermissionResponse> {
        return spec.getPermission(comicAlias, episodeAlias, comicReferer)
    }

    /**
     * userId must be non-null here, unlike the nullable id accepted by
     * ComicEpisodeRemoteDataSource.getPermission, so a missing user has to be handled before this
     * call.
     */
    override suspend fun getPermissionExtra(
        userId: Long,
        comicAlias: String,
    ): DataResponse<ComicEpisodePermissionExtraResponse> {
        return spec.getPermissionExtra(userId, comicAlias)
    }

    override suspend fun setFreeTimer(
        comicId: String,
        episodeId: Long,
    ): DataResponse<ComicEpisodeFreeTimerResponse> {
        return spec.setFreeTimer(comicId, episodeId)
    }

    /**
     * Takes a prebuilt request body, whereas ComicEpisodeRemoteDataSource.setRental takes comicId
     * and episodeId, so the request must be assembled before this call.
     */
    override suspend fun setRental(
        body: ComicEpisodeRentalRequest,
    ): DataResponse<ComicEpisodeRentalResponse> {
        return spec.setRental(body)
    }

    /**
     * locale and comicId are both Strings, so changing the parameter order here or in the spec
     * would still compile but send the values swapped.
     */
    override suspend fun setViewed(
        locale: String,
        comicId: String,
        episodeId: Long,
        purchased: Boolean,
    ): DataResponse<Unit> {
        return spec.setViewed(locale, comicId, episodeId, purchased)
    }

    companion object {
        /**
         * Creates a new DefaultComicEpisodeRemoteApi instance.
         *
         * @param spec The ComicEpisodeRemoteApiSpec retrofit object.
         * @return The new DefaultComicEpisodeRemoteApi instance.
         */
        fun newInstance(spec: ComicEpisodeRemoteApiSpec): DefaultComicEpisodeRemoteApi {
            // Each call makes a separate wrapper around the given spec; no instance is cached.
            return DefaultComicEpisodeRemoteApi(spec)
        }
    }
}
