/*
 * Contract for paged publisher-section search, returning an untyped Flow.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface GetSearchPublisherSectionsPaging {
    fun getSearchPublisherSectionsPaging(query: String, adult: Boolean, offset: Int, limit: Int): Flow<*>
}
