package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow

interface GetComicEpisodesForSuggested {

    /**
     * Only isAdult is required. Both userId and id may be null.
     */
    fun getEpisodesForSuggested(userId: Long?,
                                isAdult: Boolean,
                                id: String?): Flow<RecommendedEpisodes?>
}
