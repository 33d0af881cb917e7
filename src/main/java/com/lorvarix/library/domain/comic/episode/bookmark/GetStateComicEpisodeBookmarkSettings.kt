package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

interface GetStateComicEpisodeBookmarkSettings {
    /**
     * This emits a nullable Boolean, so callers must handle null as well as true and false.
     */
    operator fun invoke(): Flow<Boolean?>
}
