package com.lorvarix.library.domain.comic.recents

import Xg.i

interface InitializeRecentsSearch {

    /**
     * Sets up recents search for a numeric type.
     */
    fun initializeRecentsSearch(type: Int): i
}
