/*
 * Returns the repository's cached collections flow through an invoke operator that takes no
 * arguments, with collection moved to Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.Dispatchers

class DefaultGetStateCollectionsChanged (private val repository: CollectionsRepository): GetStateCollectionsChanged {

    companion object {}

    override fun invoke() =
            repository.getCachedCollections().flowOn(Dispatchers.IO)
}
