/*
 * Hides collections of a comic by passing a token, a Long comicId and a list of Comic objects to
 * makeCollectionsInvisible, and collects the resulting flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers

/**
 * Holds no state besides the repository, so repeated calls share nothing but that reference.
 */
class DefaultInvisibleCollections (private val repository: CollectionsRepository): InvisibleCollections {

    companion object {}

    /**
     * The comics are forwarded unchanged; empty or duplicate entries are not filtered here.
     */
    override fun invisibleCollections(token: AuthToken, comicId: Long, collectionIds: List<Comic>) =
            repository.makeCollectionsInvisible(token, comicId, collectionIds)
                    .flowOn(Dispatchers.IO)
}
