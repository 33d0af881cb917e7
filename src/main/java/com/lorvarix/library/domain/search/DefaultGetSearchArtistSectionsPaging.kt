/*
 * Requests one page of artist search sections from SearchRepository, moving that flow's upstream
 * onto Dispatchers.IO so collection stays off the caller's dispatcher.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.search.SearchRepository

class DefaultGetSearchArtistSectionsPaging(private val repository: SearchRepository) : GetSearchArtistSectionsPaging {
    override fun getSearchArtistSectionsPaging(
        query: String,
        adult: Boolean,
        offset: Int,
        limit: Int
    ) = repository.getSearchArtistSectionsPaging(query, adult, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
