/*
 * Reads the collections preference through invoke, so an instance is called like a function, and
 * collects the repository's preference flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.Dispatchers

class DefaultGetCollectionsPreference (private val repository: CollectionsRepository): GetCollectionsPreference {

    companion object {}

    override fun invoke() =
            repository.getPreference().flowOn(Dispatchers.IO)
}
