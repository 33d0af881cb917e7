package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemoveCollectionsForNovel {
    /**
     * The selected novels are sent as they are.
     */
    fun removeCollectionsForNovel(
            token: AuthToken,
            userId: Long,
            collectionsId: List<Novel>
    ): Flow<*>

}
