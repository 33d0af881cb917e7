package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemoveCollections {
    /**
     * The selected comics are sent as they are.
     */
    fun removeCollections(
            token: AuthToken,
            userId: Long,
            collectionsId: List<Comic>
    ): Flow<*>

}
