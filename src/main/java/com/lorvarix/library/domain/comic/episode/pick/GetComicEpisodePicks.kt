package com.lorvarix.library.domain.comic.episode.pick

import kotlinx.coroutines.flow.Flow

interface GetComicEpisodePicks {

    /**
     * Implementations may narrow this to a non-null Flow<ComicEpisodePicks>.
     */
    fun getPicks(id : Long): Flow<ComicEpisodePicks?>
}
