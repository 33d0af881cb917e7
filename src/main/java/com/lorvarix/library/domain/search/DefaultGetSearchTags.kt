/*
 * Exposes SearchRepository.getSearchTags as an invokable use case whose flow runs upstream on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.search.SearchRepository

class DefaultGetSearchTags(private val repository: SearchRepository) : GetSearchTags {
    override operator fun invoke() =
        repository.getSearchTags().flowOn(Dispatchers.IO)

    companion object
}
