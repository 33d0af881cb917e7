/*
 * Declares applying an episodes preference, returning a non-null flow whose values may be null.
 */
package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

interface SetComicEpisodesPreference {
    fun setPreference(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference?>
}
