/*
 * Starts a collections search from the cache by calling getCachedCollectionsByCount with count,
 * not the by-number lookup, and collects that flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.Dispatchers

class DefaultInitializeCollectionsSearch (private val repository: CollectionsRepository): InitializeCollectionsSearch {

    companion object {}

    override fun initializeCollectionsSearch(count: Int) =
            repository.getCachedCollectionsByCount(count)
                    .flowOn(Dispatchers.IO)
}
