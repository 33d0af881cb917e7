package com.lorvarix.library.data.cache.comic.episodes

import kotlinx.coroutines.flow.Flow as i
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

/**
 * Cache contract for the episodes and collections order preferences; every operation returns a
 * Flow of the preference.
 */
interface ComicEpisodesCacheDataSource {

  fun setEpisodesPreference(preference: ComicEpisodesPreference): i<ComicEpisodesPreference>

  fun getEpisodesPreferenceState(): i<ComicEpisodesPreference>

  fun setCollectionsPreference(preference: ComicEpisodesPreference): i<ComicEpisodesPreference>

  fun getCollectionsPreferenceState(): i<ComicEpisodesPreference>

}
