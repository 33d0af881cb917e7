package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow

interface GetComicEpisodesForUser {

    /**
     * id may be null, and so may each emitted EpisodeViewers.
     */
    fun getEpisodesForUser(id: String?): Flow<EpisodeViewers?>
}
