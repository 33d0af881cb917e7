/*
 * Requests one page of publisher search sections from SearchRepository and runs that flow's
 * upstream on Dispatchers.IO; query, adult flag, offset and limit pass straight through.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.search.SearchRepository

class DefaultGetSearchPublisherSectionsPaging(private val repository: SearchRepository) : GetSearchPublisherSectionsPaging {
    override fun getSearchPublisherSectionsPaging(
        query: String,
        adult: Boolean,
        offset: Int,
        limit: Int
    ) = repository.getSearchPublisherSectionsPaging(query, adult, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
