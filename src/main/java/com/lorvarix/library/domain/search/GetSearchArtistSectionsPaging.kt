/*
 * Contract for paged artist-section search, returning an untyped Flow.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface GetSearchArtistSectionsPaging {
    fun getSearchArtistSectionsPaging(query: String, adult: Boolean, offset: Int, limit: Int): Flow<*>
}
