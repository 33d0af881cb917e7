/*
 * Runs a paged comic search by handing the token, query, adult flag, language, page and size
 * straight to the search repository. It returns that flow with upstream work moved to the IO
 * dispatcher. The use case adds no filtering, defaults or state of its own.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.search.SearchRepository


import kotlinx.coroutines.flow.Flow

class DefaultGetSearchedComicsPaging(
    private val repository: SearchRepository
) : GetSearchedComicsPaging {

    /**
     * A null token or null query is forwarded as null. Page and size keep their values and names,
     * with no offset conversion.
     */
    override fun fetchSearchedComics(
        token: AuthToken?,
        query: String?,
        isAdult: Boolean,
        language: String,
        page: Int,
        size: Int
    ): Flow<PagingResponse<Comic>> {
        // isAdult goes to the repository's adult parameter. The result is wrapped by flowOn with
        // Dispatchers.IO.
        return repository
                .findComics(
                    token = token,
                    query = query,
                    adult = isAdult,
                    language = language,
                    page = page,
                    size = size
                ).flowOn(Dispatchers.IO)
    }

    companion object
}
