/*
 * Hands a CollectionsPreference as given to cacheCollectionsPreference, the write beside the read
 * in DefaultGetCollectionsPreference, and collects the repository flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.Dispatchers

class DefaultSetCollectionsPreference (private val repository: CollectionsRepository): SetCollectionsPreference {

    companion object {}

    /**
     * Downstream operators that callers add after this flow still run in the caller's own context.
     */
    override fun setCollectionsPreference(preference: CollectionsPreference) =
            repository.cacheCollectionsPreference(preference)
                    .flowOn(Dispatchers.IO)
}
