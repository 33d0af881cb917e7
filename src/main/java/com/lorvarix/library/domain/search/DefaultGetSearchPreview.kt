/*
 * Fetches a search preview for a query from SearchRepository, with the resulting flow's upstream
 * moved onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.search.SearchRepository

class DefaultGetSearchPreview(private val repository: SearchRepository) : GetSearchPreview {
    override fun getSearchPreview(query: String) =
        repository.getSearchPreview(query).flowOn(Dispatchers.IO)

    companion object
}
