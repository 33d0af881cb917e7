package com.lorvarix.library.domain.comic.episode.pick

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface GetComicEpisodePicks {

    /**
     * Emits what the repository emits for the id.
     */
    fun getPicks(id : Long): Flow<List<Comic>>
}
