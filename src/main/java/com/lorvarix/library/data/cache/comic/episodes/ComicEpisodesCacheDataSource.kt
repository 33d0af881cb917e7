package com.lorvarix.library.data.cache.comic.episodes

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

/**
 * Cache contract for the episodes and collections order preferences; every operation returns a
 * Flow of the preference.
 */
interface ComicEpisodesCacheDataSource {

  fun setEpisodesPreference(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference>

  fun getEpisodesPreferenceState(): Flow<ComicEpisodesPreference>

  fun setCollectionsPreference(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference>

  fun getCollectionsPreferenceState(): Flow<ComicEpisodesPreference>

}
