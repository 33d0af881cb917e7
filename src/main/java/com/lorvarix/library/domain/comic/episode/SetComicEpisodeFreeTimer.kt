package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

interface SetComicEpisodeFreeTimer {
    /**
     * This takes a numeric id together with the string comicId, and leaves the emitted type open as Flow<*>.
     */
    fun setFreeTimer(id: Long, comicId: String): Flow<*>
}
