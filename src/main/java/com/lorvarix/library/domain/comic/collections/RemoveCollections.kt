package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemoveCollections {
    /**
     * Callers must pass an ArrayList; a plain List from listOf() will not compile.
     */
    fun removeCollections(
            token: AuthToken,
            userId: Long,
            collectionsId: ArrayList<Long>
    ): Flow<*>

}
