/*
 * Contract for paged comic search, returning an untyped Flow.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface GetSearchComicsPaging {
    fun getSearchComicsPaging(query: String, adult: Boolean, offset: Int, limit: Int): Flow<*>
}
