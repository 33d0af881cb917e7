/*
 * Lists the collections of a comic for a token by passing comicId, the keyword and sort strings,
 * offset and limit unchanged to CollectionsRepository.getCollections, then collects the result on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers

class DefaultGetCollections(private val repository: CollectionsRepository) : GetCollections {

    companion object {}

    /**
     * An empty keyword or a zero limit is not rejected here and goes straight to the repository.
     */
    override fun getCollections(token: AuthToken, comicId: Long, keyword: String, sort: String, offset: Int, limit: Int) =
            repository.getCollections(token, comicId, keyword, sort, offset, limit)
                    .flowOn(Dispatchers.IO)
}
