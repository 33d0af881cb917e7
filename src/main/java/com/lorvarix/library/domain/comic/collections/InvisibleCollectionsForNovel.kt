/*
 * Mirrors InvisibleCollections with the same token and user id, but the list holds Novel values
 * and the result Flow is untyped.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface InvisibleCollectionsForNovel {
    /**
     * Hides the selected novels.
     */
    fun invisibleCollectionsForNovel(token: AuthToken, userId: Long, collectionsId: List<Novel>): Flow<*>

}
