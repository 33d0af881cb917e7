package com.lorvarix.library.domain.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesForUser
import kotlinx.coroutines.flow.Flow

interface GetComicEpisodesForUser {

    /**
     * id may be null, and so may each emitted ComicEpisodesForUser.
     */
    fun getEpisodesForUser(id: String): Flow<ComicEpisodesForUser?>
}
