/*
 * Fetches novel collection filters for a single comicId, with no token, through
 * getCollectionsFiltersForNovel, and collects the returned flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.Dispatchers

class DefaultGetCollectionsFilterForNovel(private val repository: CollectionsRepository) : GetCollectionsFilterForNovel {

    companion object {}

    override fun getCollectionsFilterForNovel(comicId: Long) =
            repository.getCollectionsFiltersForNovel(comicId)
                    .flowOn(Dispatchers.IO)
}
