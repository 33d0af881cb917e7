package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetSearchArtistSectionsPaging(private val repository: SearchRepository) : GetSearchArtistSectionsPaging {
    /**
     * There is no bounds check on offset or limit here, so negative values reach the repository.
     */
    override fun getSearchArtistSectionsPaging(
        query: String,
        adult: Boolean,
        offset: Int,
        limit: Int
    ) = s_2.z(repository.getSearchArtistSectionsPaging(query, adult, offset, limit), O_2.a)

    companion object
}
