package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

interface SetComicEpisodeRental {
    /**
     * The emitted type is left open as Flow<*>, as the repository gives it.
     */
    fun setRental(id: Long, comicId: String): Flow<*>
}
