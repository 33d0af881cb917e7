/*
 * Declares an invokable source of episodes preferences whose element type is non-null.
 */
package com.lorvarix.library.domain.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import kotlinx.coroutines.flow.Flow

interface GetComicEpisodesPreferenceState {
    /**
     * Emits the cached episodes preference.
     */
    operator fun invoke(): Flow<ComicEpisodesPreference>
}
