/*
 * Removes collections from a comic by giving the token, comicId and Comic list to
 * CollectionsRepository.removeCollections, with collection of the result moved to Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers

/**
 * An empty Comic list is still forwarded, and whatever happens then is decided by the repository.
 */
class DefaultRemoveCollections(private val repository: CollectionsRepository) : RemoveCollections {

    companion object {}

    /**
     * The comics go to the repository unchanged.
     */
    override fun removeCollections(token: AuthToken, comicId: Long, collectionIds: List<Comic>) =
            repository.removeCollections(token, comicId, collectionIds)
                    .flowOn(Dispatchers.IO)
}
