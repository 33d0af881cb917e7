package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.Flow as i
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference

/**
 * Cache access to episodes and their preferences and permissions, keyed by comic and episode alias
 * strings. Each method returns an i typed with its result.
 */
interface ComicEpisodeCacheDataSource {
    operator fun get(
        comic: String,
        episode: String
    ): i<ComicEpisode?>

    fun saveEpisode(episode: ComicEpisode?): i<ComicEpisode?>

    fun deleteEpisode(comic: String, episode: String): i<ComicEpisodePermission?>

    fun deleteEpisodes(
        alias: String,
        subscripting: ArrayList<String>
    ): i<Unit>

    fun savePreference(
        episodeAlias: String,
        pref: ComicEpisodePreference
    ): i<ComicEpisodePreference>

    fun savePermission(permission: ComicEpisodePermission): i<ComicEpisodePermission>

    fun getEpisodes(alias: String): i<ComicEpisodePreference>
}
