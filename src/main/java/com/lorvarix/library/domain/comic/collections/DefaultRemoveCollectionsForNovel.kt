/*
 * Removes novel collections from a comic identified by a Long comicId, sending the token and the
 * Novel list to the repository and collecting its flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers

/**
 * The repository method runs on the caller's thread when this is called; flowOn affects only the
 * collection of the flow it returns.
 */
class DefaultRemoveCollectionsForNovel (private val repository: CollectionsRepository): RemoveCollectionsForNovel {

    companion object {}

    /**
     * Delegates to removeCollectionsForNovel, not removeCollections; the novels are passed
     * without checks.
     */
    override fun removeCollectionsForNovel(token: AuthToken, comicId: Long, collectionIds: List<Novel>) =
            repository.removeCollectionsForNovel(token, comicId, collectionIds)
                    .flowOn(Dispatchers.IO)
}
