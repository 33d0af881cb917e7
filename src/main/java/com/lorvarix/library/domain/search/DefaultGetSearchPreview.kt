package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetSearchPreview(private val repository: SearchRepository) : GetSearchPreview {
    /**
     * query is passed as given, with no trimming or emptiness check at this layer.
     */
    override fun getSearchPreview(query: String) =
        s_2.z(repository.getSearchPreview(query), O_2.a)

    companion object
}
