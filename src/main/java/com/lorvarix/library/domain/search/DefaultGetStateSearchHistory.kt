/*
 * Exposes the stored search history from SearchRepository.getSearchHistory as an invokable use
 * case, with upstream collection on Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.search.SearchRepository

class DefaultGetStateSearchHistory(private val repository: SearchRepository) : GetStateSearchHistory {
    override operator fun invoke() =
        repository.getSearchHistory().flowOn(Dispatchers.IO)

    companion object
}
