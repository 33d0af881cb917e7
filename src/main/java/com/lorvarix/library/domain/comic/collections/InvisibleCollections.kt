package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface InvisibleCollections {
    /**
     * Requires an ArrayList rather than any List.
     */
    fun invisibleCollections(token: AuthToken, userId: Long, collectionsId: ArrayList<Long>): Flow<*>

}
