/*
 * Removes a search history entry through SearchRepository, running the removal flow's upstream on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.search.SearchRepository

class DefaultClearSearchHistory(private val repository: SearchRepository) : ClearSearchHistory {
    /**
     * A null query is passed on as is.
     */
    override fun clearSearchHistory(query: String?) =
        repository.removeSearchHistory(query).flowOn(Dispatchers.IO)

    companion object
}
