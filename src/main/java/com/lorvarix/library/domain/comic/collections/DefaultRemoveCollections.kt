package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers

class DefaultRemoveCollections(private val repository: CollectionsRepository) : RemoveCollections {

    companion object {}

    /**
     * Takes ArrayList<out Long>?, so a plain List must be copied into an ArrayList before calling.
     */
    override fun removeCollections(token: AuthToken, comicId: Long, collectionIds: ArrayList<Long>) =
            repository.removeCollections(token, comicId, collectionIds)
                    .flowOn(Dispatchers.IO)
}
