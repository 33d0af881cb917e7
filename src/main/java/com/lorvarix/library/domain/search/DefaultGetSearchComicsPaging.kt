package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetSearchComicsPaging(private val repository: SearchRepository) : GetSearchComicsPaging {
    /**
     * Same argument order as the repository call: query, adult, offset, limit. Keep them aligned.
     */
    override fun getSearchComicsPaging(
        query: String,
        adult: Boolean,
        offset: Int,
        limit: Int
    ) = s_2.z(repository.getSearchComicsPaging(query, adult, offset, limit), O_2.a)

    companion object
}
