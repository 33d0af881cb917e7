package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow

interface GetComicEpisodesPreferenceState {
    /**
     * Both the Flow itself and the value it emits may be null.
     */
    operator fun invoke(): Flow<LatestEpisodesPreference?>?
}
