package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow as i

interface GetSearchTagSectionsPaging {
    /**
     * The result is i<*>, so callers cannot rely on its element type.
     */
    fun getSearchTagSectionsPaging(query: String, adult: Boolean, offset: Int, limit: Int): i<*>
}
