/*
 * Declares the purchase update contract implemented by DefaultSetComicEpisodesPurchase.
 */
package com.lorvarix.library.domain.comic.episodes.purchase

import kotlinx.coroutines.flow.Flow

interface SetComicEpisodesPurchase {

    fun setComicEpisodesPurchase(userId: Long, type: Int, comicId: Long, episodes: List<Long>): Flow<*>
}
