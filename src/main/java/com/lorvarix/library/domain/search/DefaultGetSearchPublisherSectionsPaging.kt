package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetSearchPublisherSectionsPaging(private val repository: SearchRepository) : GetSearchPublisherSectionsPaging {
    /**
     * adult is forwarded unchanged; this layer applies no filtering of its own to the results.
     */
    override fun getSearchPublisherSectionsPaging(
        query: String,
        adult: Boolean,
        offset: Int,
        limit: Int
    ) = s_2.z(repository.getSearchPublisherSectionsPaging(query, adult, offset, limit), O_2.a)

    companion object
}
