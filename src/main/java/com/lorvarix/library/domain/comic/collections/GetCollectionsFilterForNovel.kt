/*
 * Declares a lookup keyed by a Long type that returns Flow<*>.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.Flow

interface GetCollectionsFilterForNovel {
    fun getCollectionsFilterForNovel(type: Long): Flow<*>

}
