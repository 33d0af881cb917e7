package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetSearchAllPaging(private val repository: SearchRepository) : GetSearchAllPaging {
    /**
     * offset and limit are both Ints passed positionally, so swapping them still compiles.
     */
    override fun getSearchAllPaging(
        query: String,
        adult: Boolean,
        offset: Int,
        limit: Int
    ) = s_2.z(repository.getSearchAllPaging(query, adult, offset, limit), O_2.a)

    companion object
}
