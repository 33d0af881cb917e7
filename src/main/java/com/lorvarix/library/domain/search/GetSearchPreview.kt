package com.lorvarix.library.domain.search

import Xg.i

interface GetSearchPreview {
    /**
     * Only a query is taken; there are no paging parameters here.
     */
    fun getSearchPreview(query: String): i<*>
}
