package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

interface GetStateComicEpisodeBookmarkSettings {
    /**
     * The element type is left open as Flow<*>, as the repository gives it.
     */
    operator fun invoke(): Flow<*>
}
