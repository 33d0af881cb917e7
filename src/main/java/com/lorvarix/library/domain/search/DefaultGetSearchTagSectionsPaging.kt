/*
 * Requests one page of tag search sections from SearchRepository; the returned flow is shifted
 * onto Dispatchers.IO for its upstream while collectors keep their context.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.search.SearchRepository

class DefaultGetSearchTagSectionsPaging(private val repository: SearchRepository) : GetSearchTagSectionsPaging {
    override fun getSearchTagSectionsPaging(
        query: String,
        adult: Boolean,
        offset: Int,
        limit: Int
    ) = repository.getSearchTagSectionsPaging(query, adult, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
