/*
 * Forwards an episode-purchase update to the repository and returns its flow with upstream work
 * moved to the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.episodes.purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.episodes.purchase.ComicEpisodesPurchaseRepository

internal class DefaultSetComicEpisodesPurchase(private val repository: ComicEpisodesPurchaseRepository) : SetComicEpisodesPurchase {

    /**
     * Arguments keep their order, and the episodes list is passed as given, empty or not.
     */
    override fun setComicEpisodesPurchase(userId: Long, type: Int, comicId: Long, episodes: List<Long>): Flow<*> =
        repository.setComicEpisodesPurchase(userId, type, comicId,episodes).flowOn(Dispatchers.IO)

    companion object
}
