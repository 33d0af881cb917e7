/*
 * Turns the episode-purchase lookup into a domain use case: each argument goes unchanged to the
 * repository, and the returned flow is collected upstream on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.episodes.purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.episodes.purchase.ComicEpisodesPurchaseRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicReferer

/**
 * Domain wrapper over ComicEpisodesPurchaseRepository that adds no logic beyond the flowOn step.
 */
internal class DefaultGetComicEpisodesPurchase(private val repository: ComicEpisodesPurchaseRepository) : GetComicEpisodesPurchase {

    /**
     * The repository method runs on the caller's thread at call time; flowOn only moves the flow's
     * upstream emissions to IO, leaving the collector in its own context.
     */
    override fun getComicEpisodesPurchase(token: AuthToken, comicId: Long, episodeId: Long?, comicReferer: ComicReferer): Flow<*> =
        repository.getComicEpisodesPurchase(token, comicId, episodeId, comicReferer).flowOn(Dispatchers.IO)

    companion object
}
