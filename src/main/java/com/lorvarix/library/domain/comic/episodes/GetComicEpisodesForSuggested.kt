package com.lorvarix.library.domain.comic.episodes

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface GetComicEpisodesForSuggested {

    /**
     * isAdult and id are required; userId may be null.
     */
    fun getEpisodesForSuggested(userId: Long?,
                                isAdult: Boolean,
                                id: String): Flow<List<Comic>?>
}
