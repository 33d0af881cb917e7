/*
 * Declares applying a collections preference; both the returned flow and its values may be null.
 */
package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

interface SetComicCollectionsPreference {
    fun setCollectionsPreference(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference?>?
}
