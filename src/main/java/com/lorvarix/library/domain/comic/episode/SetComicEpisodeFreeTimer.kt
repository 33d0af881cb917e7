package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

interface SetComicEpisodeFreeTimer {
    /**
     * This takes a numeric id together with the string comicId, and emits a Boolean.
     */
    fun setFreeTimer(id: Long, comicId: String): Flow<Boolean>
}
