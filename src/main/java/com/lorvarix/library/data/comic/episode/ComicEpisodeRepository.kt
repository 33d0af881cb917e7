/*
 * Declares comic episode access: saving a per-comic episode preference, listing episodes by comic
 * or by id list, fetching image signatures and permissions, and setting free-timer and rental
 * values. Tokens come in two forms, an AuthToken for preferences and plain Strings elsewhere.
 */
package com.lorvarix.library.data.comic.episode

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference

import java.util.ArrayList

interface ComicEpisodeRepository {

    fun saveEpisodePreference(comicId: String, preference: ComicEpisodePreference, token: AuthToken, episodeId: Long?): Flow<*>

    fun remove(): Flow<*>

    fun getEpisodes(comicId: String): Flow<*>

    /**
     * ids must be a mutable ArrayList here, while getEpisodeListByIds accepts a List of nullable
     * strings.
     */
    fun getEpisodesByIds(comicId: String, ids: ArrayList<String>): Flow<*>

    fun getComicEpisode(comicId: String, episodeId: String): Flow<*>

    fun getEpisodesByComicId(id: Long, isFree: Boolean, token: String): Flow<*>

    /**
     * Unlike in getEpisodesByComicId, the token here may be null.
     */
    fun getImageSignature(comicId: String, episodeId: Long, isFree: Boolean, width: Int, token: String?): Flow<*>

    fun getEpisodeListByIds(ids: List<String?>, isFree: Boolean, comicId: String, episodeAlias: String): Flow<*>

    /**
     * The user id is nullable; the episode alias is not.
     */
    fun getPermission(episodeId: Long?, comicId: String, episodeAlias: String, referer: ComicReferer): Flow<*>

    fun setFreeTimer(comicId: String, timer: Long): Flow<*>

    fun setRental(comicId: String, rental: Long): Flow<*>
}
