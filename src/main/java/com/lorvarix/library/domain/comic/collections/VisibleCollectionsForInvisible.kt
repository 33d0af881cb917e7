package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface VisibleCollectionsForInvisible {
    /**
     * collectionsId may be null, unlike the non-null lists the remove calls take.
     */
    fun visibleCollectionsForInvisible(token: AuthToken, userId: Long, collectionsId: List<Long>?): Flow<*>

}
