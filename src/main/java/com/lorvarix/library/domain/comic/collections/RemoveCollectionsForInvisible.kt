package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemoveCollectionsForInvisible {
    /**
     * Accepts any List, unlike removeCollections and removeCollectionsForNovel, which need an
     * ArrayList.
     */
    fun removeCollectionsForInvisible(
            token: AuthToken,
            userId: Long,
            collectionsId: List<Long>
    ): Flow<*>

}
