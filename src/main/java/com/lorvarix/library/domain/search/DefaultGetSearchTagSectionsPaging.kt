package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetSearchTagSectionsPaging(private val repository: SearchRepository) : GetSearchTagSectionsPaging {
    /**
     * Parameters map one to one onto the repository method; offset and limit are not validated.
     */
    override fun getSearchTagSectionsPaging(
        query: String,
        adult: Boolean,
        offset: Int,
        limit: Int
    ) = s_2.z(repository.getSearchTagSectionsPaging(query, adult, offset, limit), O_2.a)

    companion object
}
