package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface GetSearchTagSectionsPaging {
    /**
     * The result is Flow<*>, so callers cannot rely on its element type.
     */
    fun getSearchTagSectionsPaging(query: String, adult: Boolean, offset: Int, limit: Int): Flow<*>
}
