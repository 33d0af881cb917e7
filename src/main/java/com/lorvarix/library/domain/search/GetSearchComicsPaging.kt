package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow as i

interface GetSearchComicsPaging {
    /**
     * Every caller must choose adult explicitly, because there is no default.
     */
    fun getSearchComicsPaging(query: String, adult: Boolean, offset: Int, limit: Int): i<*>
}
