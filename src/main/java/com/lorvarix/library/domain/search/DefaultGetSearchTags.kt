package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetSearchTags(private val repository: SearchRepository) : GetSearchTags {
    /**
     * Each invocation calls repository.getSearchTags() again; nothing is cached in this class.
     */
    override operator fun invoke() =
        s_2.z(repository.getSearchTags(), O_2.a)

    companion object
}
