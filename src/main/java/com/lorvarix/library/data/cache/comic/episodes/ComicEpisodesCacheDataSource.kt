package com.lorvarix.library.data.cache.comic.episodes

import kotlinx.coroutines.flow.Flow as i
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

/**
 * Cache contract for episode preferences; every operation returns i.
 */
interface ComicEpisodesCacheDataSource {

  fun savePreference(preference: ComicEpisodesPreference): i

  fun observePreferences(): i

  fun observePreference(preference: ComicEpisodesPreference): i

  fun clearPreferences(): i

}
