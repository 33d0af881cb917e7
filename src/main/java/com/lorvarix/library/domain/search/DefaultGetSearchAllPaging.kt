/*
 * Requests one page of combined search results from SearchRepository and runs that flow's upstream
 * on Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.search.SearchRepository

class DefaultGetSearchAllPaging(private val repository: SearchRepository) : GetSearchAllPaging {
    /**
     * Paging and adult arguments are forwarded unchanged.
     */
    override fun getSearchAllPaging(
        query: String,
        adult: Boolean,
        offset: Int,
        limit: Int
    ) = repository.getSearchAllPaging(query, adult, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
