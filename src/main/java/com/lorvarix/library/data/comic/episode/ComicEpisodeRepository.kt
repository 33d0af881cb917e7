package com.lorvarix.library.data.comic.episode

import kotlinx.coroutines.flow.Flow as i

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference

import java.util.ArrayList

interface ComicEpisodeRepository {

    /**
     * The episodeId is optional, but the token is required.
     */
    fun saveEpisodePreference(comicId: String, preference: ComicEpisodePreference, token: AuthToken, episodeId: Long?): i<*>

    fun remove(): i<*>

    fun getEpisodes(comicId: String): i<*>

    fun getEpisodesByIds(comicId: String, ids: ArrayList<String>): i<*>

    fun getComicEpisode(comicId: String, episodeId: String): i<*>

    /**
     * Here the token is a plain String, not the AuthToken that saveEpisodePreference takes.
     */
    fun getEpisodesByComicId(id: Long, isFree: Boolean, token: String): i<*>

    fun getImageSignature(comicId: String, episodeId: Long, isFree: Boolean, width: Int, token: String?): i<*>

    fun getEpisodeListByIds(ids: List<String?>, isFree: Boolean, comicId: String, episodeAlias: String): i<*>

    /**
     * The user id is nullable; the episode alias is not.
     */
    fun getPermission(episodeId: Long?, comicId: String, episodeAlias: String, referer: ComicReferer): i<*>

    fun setFreeTimer(comicId: String, timer: Long): i<*>

    fun setRental(comicId: String, rental: Long): i<*>
}
