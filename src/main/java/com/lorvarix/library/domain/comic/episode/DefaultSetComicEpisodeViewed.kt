/*
 * Chains two repositories. Each emission of getEpisodesByComicId switches, via flatMapLatest, to
 * getHomeCache for the same comic, cancelling any earlier cache flow, and every cache emission
 * becomes the episodeId passed in.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultSetComicEpisodeViewed(private val repository: ComicEpisodeRepository,
                                            private val homeRepository: HomeRepository
) : SetComicEpisodeViewed {

    override fun setViewed(episodeId: Long, isViewed: Boolean, comicId: String): Flow<Long> {
        // comicId.toLong() throws NumberFormatException for a non-numeric id such as "abc", which
        // fails the flow when the first episode emission arrives.
        return repository.getEpisodesByComicId(episodeId, isViewed, comicId)
                .flatMapLatest { homeRepository.getHomeCache(comicId.toLong()) }
                .map { episodeId }
                .flowOn(Dispatchers.IO)
    }

    companion object
}
