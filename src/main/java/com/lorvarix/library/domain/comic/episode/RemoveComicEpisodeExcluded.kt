package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

interface RemoveComicEpisodeExcluded {
    /**
     * removeIds must be an ArrayList, not any List.
     */
    fun removeComicEpisodeExcluded(comicAlias: String, removeIds: ArrayList<String>): Flow<Unit>

}
