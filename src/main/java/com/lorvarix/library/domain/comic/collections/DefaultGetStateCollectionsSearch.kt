/*
 * Looks up cached collections by an Int through getCachedCollectionsByNumber; zero or negative
 * values are not checked here and reach the repository unchanged.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.Dispatchers

class DefaultGetStateCollectionsSearch (private val repository: CollectionsRepository): GetStateCollectionsSearch {

    companion object {}

    override fun getStateCollectionsSearch(number: Int) =
            repository.getCachedCollectionsByNumber(number)
                    .flowOn(Dispatchers.IO)
}
