/*
 * Contract for paged combined search by query, adult flag, offset and limit.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface GetSearchAllPaging {
    fun getSearchAllPaging(query: String, adult: Boolean, offset: Int, limit: Int): Flow<*>
}
