package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers

class DefaultRemoveCollectionsForNovel (private val repository: CollectionsRepository): RemoveCollectionsForNovel {

    companion object {}

    /**
     * Delegates to removeCollectionsForNovel, not removeCollections; the id list, possibly null,
     * is passed without checks.
     */
    override fun removeCollectionsForNovel(token: AuthToken, comicId: Long, collectionIds: ArrayList<Long>) =
            repository.removeCollectionsForNovel(token, comicId, collectionIds)
                    .flowOn(Dispatchers.IO)
}
