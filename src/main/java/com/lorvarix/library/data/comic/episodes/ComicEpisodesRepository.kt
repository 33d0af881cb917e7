package com.lorvarix.library.data.comic.episodes

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

/**
 * Episode data from a cache source and from remote sources.
 */
interface ComicEpisodesRepository {

    fun getCachedEpisodes(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference>

    fun getCachedLatestEpisodes(): Flow<ComicEpisodesPreference>

    fun getCachedEpisodesPage(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference>

    fun getCachedEpisodeIds(): Flow<ComicEpisodesPreference>

    /**
     * alias is nullable and reaches the remote source unchanged.
     */
    fun get(alias: String?, comicReferer: ComicReferer): Flow<List<Episode>>

    fun getForSuggested(lastId: Long?, isAllAges: Boolean, referer: String?): Flow<List<SuggestedEpisode>>

    fun getForUser(ids: String?): Flow<List<ComicEpisodeForUser>>

    /**
     * like is nullable and is forwarded unchanged. Null is not mapped to true or false here.
     */
    fun setLike(token: AuthToken, userId: Long, comicId: String, like: Boolean?): Flow<Unit?>

}
