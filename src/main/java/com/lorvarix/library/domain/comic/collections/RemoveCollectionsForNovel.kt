package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemoveCollectionsForNovel {
    /**
     * Needs an ArrayList, like removeCollections, so a read-only List must be copied first.
     */
    fun removeCollectionsForNovel(
            token: AuthToken,
            userId: Long,
            collectionsId: ArrayList<Long>
    ): Flow<*>

}
