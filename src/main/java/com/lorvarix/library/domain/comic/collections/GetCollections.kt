/*
 * Declares a paged collections lookup for a user and comic that returns an untyped Flow.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetCollections {
    fun getCollections(token: AuthToken, userId: Long, comicId: String, filter: String, page: Int, size: Int): Flow<*>

}
