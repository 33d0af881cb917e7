package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers

class DefaultRemoveCollectionsForInvisible (private val repository: CollectionsRepository): RemoveCollectionsForInvisible {

    companion object {}

    /**
     * Unlike the other removals, accepts any List<Long>?; null is forwarded to the repository
     * unchanged.
     */
    override fun removeCollectionsForInvisible(token: AuthToken, comicId: Long, collectionIds: List<Long>) =
            repository.removeCollectionsForInvisible(token, comicId, collectionIds)
                    .flowOn(Dispatchers.IO)
}
