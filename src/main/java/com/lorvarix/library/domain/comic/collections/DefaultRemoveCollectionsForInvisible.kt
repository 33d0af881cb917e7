/*
 * Removes invisible collections using a list of Content instead of Comic or Novel, and forwards
 * the token and comicId to removeCollectionsForInvisible with collection on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers

/**
 * Keeps only the repository reference, so the same instance can be reused across calls with
 * different token and comicId values.
 */
class DefaultRemoveCollectionsForInvisible (private val repository: CollectionsRepository): RemoveCollectionsForInvisible {

    companion object {}

    /**
     * The contents are forwarded to the repository unchanged.
     */
    override fun removeCollectionsForInvisible(token: AuthToken, comicId: Long, collectionIds: List<Content>) =
            repository.removeCollectionsForInvisible(token, comicId, collectionIds)
                    .flowOn(Dispatchers.IO)
}
