/*
 * Takes the same six arguments as DefaultGetCollections but routes them to
 * CollectionsRepository.getCollectionsForInvisible instead of getCollections, and collects that
 * flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers

class DefaultGetCollectionsForInvisible(private val repository: CollectionsRepository) : GetCollectionsForInvisible {

    companion object {}

    /**
     * The repository call happens as soon as this method runs; only the collection of its flow
     * moves to IO.
     */
    override fun getCollectionsForInvisible(token: AuthToken, comicId: Long, keyword: String, sort: String, offset: Int, limit: Int) =
            repository.getCollectionsForInvisible(token, comicId, keyword, sort, offset, limit)
                    .flowOn(Dispatchers.IO)
}
