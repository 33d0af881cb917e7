package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

interface RemoveComicEpisodeExcluded {
    /**
     * removeIds may be null, but when present it must be an ArrayList, not any List.
     */
    fun removeComicEpisodeExcluded(comicAlias: String, removeIds: ArrayList<Long>?): Flow<Unit>

}
