/*
 * Declares a paged lookup keyed by a Long user id, with no auth token.
 */
package com.lorvarix.library.domain.comic.restriction

import kotlinx.coroutines.flow.Flow

interface GetRestrictionsPaging {
    fun getRestrictionsPaging(userId: Long, page: Int, size: Int): Flow<*>
}
