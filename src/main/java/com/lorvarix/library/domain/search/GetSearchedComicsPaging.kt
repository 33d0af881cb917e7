/*
 * Contract for a paged comic search. The token and query are nullable, while the adult flag,
 * language, page and size are required.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic

import kotlinx.coroutines.flow.Flow

interface GetSearchedComicsPaging {
    fun fetchSearchedComics(
        token: AuthToken?,
        query: String?,
        isAdult: Boolean,
        language: String,
        page: Int,
        size: Int
    ): Flow<PagingResponse<Comic>>
}
