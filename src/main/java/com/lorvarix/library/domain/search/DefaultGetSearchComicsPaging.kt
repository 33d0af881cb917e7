/*
 * Requests one page of comic search results from SearchRepository; flowOn(Dispatchers.IO) makes
 * the repository flow's upstream run on the IO dispatcher.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.search.SearchRepository

class DefaultGetSearchComicsPaging(private val repository: SearchRepository) : GetSearchComicsPaging {
    override fun getSearchComicsPaging(
        query: String,
        adult: Boolean,
        offset: Int,
        limit: Int
    ) = repository.getSearchComicsPaging(query, adult, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
