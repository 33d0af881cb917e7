/*
 * Declares a paged query that takes the same six parameters as GetCollections, in the same order,
 * and returns Flow<*>.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetCollectionsForNovel {
    fun getCollectionsForNovel(
            token: AuthToken,
            userId: Long,
            comicId: String,
            filter: String,
            page: Int,
            size: Int
    ): Flow<*>

}
