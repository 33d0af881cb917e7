package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.store.Store

import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission

/**
 * [ComicEpisodeRemoteDataSource] specifies remote data source for comic episode.
 *
 * @property get Retrieves a comic episode.
 * @property getImageSignature Retrieves a type's image signature.
 * @property getPermission Retrieves the permission information for a comic episode.
 * @property setFreeTimer Sets a free timer for a comic episode.
 * @property setRental Uses a rental purchase for a comic episode.
 * @property setViewed Requests a change to the 'viewed' state.
 */
interface ComicEpisodeRemoteDataSource {
    /**
     * The api has separate get and getForAdult calls; of these parameters, allowAdult is the only
     * one that can choose between them. Store arrives as an object, not the string the api takes.
     */
    abstract fun get(
        locale: String,
        store: Store,
        allowAdult: Boolean,
        comicAlias: String,
        episodeAlias: String,
        artistRoles: List<String?>,
    ): Flow<ComicEpisode>

    abstract fun getImageSignature(
        comicId: String,
        episodeId: Long,
        purchased: Boolean,
        imageQuality: Int,
        imageSignatureType: String?,
    ): Flow<*>

    /**
     * userId is nullable here, though the api's getPermissionExtra requires a non-null Long.
     */
    abstract fun getPermission(
        userId: Long?,
        comicAlias: String,
        episodeAlias: String,
        comicReferer: ComicReferer,
    ): Flow<ComicEpisodePermission>

    abstract fun setFreeTimer(
        comicId: String,
        episodeId: Long,
    ): Flow<*>

    /**
     * Takes plain ids, while the api's setRental needs a ComicEpisodeRentalRequest.
     */
    abstract fun setRental(
        comicId: String,
        episodeId: Long,
    ): Flow<*>

    abstract fun setViewed(
        locale: String,
        comicId: String,
        episodeId: Long,
        purchased: Boolean,
    ): Flow<*>
}
