/*
 * Declares an invokable source of collections preferences. Its element type is non-null, unlike
 * the setter's result.
 */
package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

interface GetComicCollectionsPreferenceState {
    /**
     * Emits the cached collections preference.
     */
    operator fun invoke(): Flow<ComicEpisodesPreference>
}
