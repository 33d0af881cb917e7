package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference

/**
 * Cache access to episodes and their preferences and permissions, keyed by comic and episode alias
 * strings. Each method returns a Flow typed with its result.
 */
interface ComicEpisodeCacheDataSource {
    operator fun get(
        comic: String,
        episode: String
    ): Flow<ComicEpisode?>

    fun saveEpisode(episode: ComicEpisode?): Flow<ComicEpisode?>

    fun deleteEpisode(comic: String, episode: String): Flow<ComicEpisodePermission?>

    fun deleteEpisodes(
        alias: String,
        subscripting: ArrayList<String>
    ): Flow<Unit>

    fun savePreference(
        episodeAlias: String,
        pref: ComicEpisodePreference
    ): Flow<ComicEpisodePreference>

    fun savePermission(permission: ComicEpisodePermission): Flow<ComicEpisodePermission>

    fun getEpisodes(alias: String): Flow<ComicEpisodePreference>
}
