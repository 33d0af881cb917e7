package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

interface SetComicEpisodeRental {
    /**
     * This emits a String rather than the Boolean that the other episode setters emit.
     */
    fun setRental(id: Long, comicId: String): Flow<String>
}
