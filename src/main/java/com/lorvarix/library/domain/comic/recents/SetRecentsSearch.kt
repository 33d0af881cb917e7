package com.lorvarix.library.domain.comic.recents

import Xg.i

interface SetRecentsSearch {

    /**
     * Takes a numeric search type and a non-null query string.
     */
    fun setRecentsSearch(type: Int, query: String): i
}
