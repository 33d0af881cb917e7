package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface InvisibleCollectionsForNovel {
    /**
     * Takes an ArrayList rather than a List.
     */
    fun invisibleCollectionsForNovel(token: AuthToken, userId: Long, collectionsId: ArrayList<Long>): Flow<*>

}
