package com.lorvarix.library.domain.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import kotlinx.coroutines.flow.Flow

interface GetComicEpisodesPreferenceState {
    /**
     * Both the Flow itself and the value it emits may be null.
     */
    operator fun invoke(): Flow<List<ComicEpisodesPreference>?>?
}
