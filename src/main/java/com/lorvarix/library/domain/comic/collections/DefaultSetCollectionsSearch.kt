/*
 * Implements SetCollectionsSearch by passing type and query straight to the repository's
 * searchCachedCollections, and flowOn moves that upstream work onto the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetCollectionsSearch(private val repository: CollectionsRepository) : SetCollectionsSearch {
    override fun searchCollections(type : Int, query : String): Flow<Unit> {
        return repository.searchCachedCollections(type, query).flowOn(Dispatchers.IO)
    }

    companion object
}
