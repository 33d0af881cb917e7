/*
 * Answers setLastViewedComicId by calling HomeRepository.getHomeCache with the same comicId and
 * returning that Flow<Long>, with its upstream shifted to Dispatchers.IO.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.flow.Flow

class DefaultSetHomeCurationsLastViewedComicId(private val repository: HomeRepository) : SetHomeCurationsLastViewedComicId {
    override fun setLastViewedComicId(comicId: Long): Flow<Long> {
        return repository.getHomeCache(comicId).flowOn(Dispatchers.IO)
    }

    companion object {}
}
