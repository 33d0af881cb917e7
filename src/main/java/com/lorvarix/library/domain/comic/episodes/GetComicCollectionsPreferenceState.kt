package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference

interface GetComicCollectionsPreferenceState {
    /**
     * Null can appear at three levels: the Flow, the list, and each preference.
     */
    operator fun invoke(): Flow<List<ComicEpisodesPreference?>?>?
}
