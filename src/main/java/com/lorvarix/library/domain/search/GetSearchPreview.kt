package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow as i

interface GetSearchPreview {
    /**
     * Only a query is taken; there are no paging parameters here.
     */
    fun getSearchPreview(query: String): i<*>
}
