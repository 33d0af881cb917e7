/*
 * Adds a query to the search history through SearchRepository.addSearchHistory, running the
 * returned flow's upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.search.SearchRepository

class DefaultSetSearchHistory(private val repository: SearchRepository) : SetSearchHistory {
    override fun setSearchHistory(query: String) =
        repository.addSearchHistory(query).flowOn(Dispatchers.IO)

    companion object
}
