package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers

class DefaultInvisibleCollections (private val repository: CollectionsRepository): InvisibleCollections {

    companion object {}

    /**
     * collectionIds may be null and is forwarded unchanged; empty or duplicate ids are not
     * filtered here.
     */
    override fun invisibleCollections(token: AuthToken, comicId: Long, collectionIds: ArrayList<Long>) =
            repository.makeCollectionsInvisible(token, comicId, collectionIds)
                    .flowOn(Dispatchers.IO)
}
