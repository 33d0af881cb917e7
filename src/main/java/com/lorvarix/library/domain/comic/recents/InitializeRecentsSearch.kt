package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow as i

interface InitializeRecentsSearch {

    /**
     * Sets up recents search for a numeric type.
     */
    fun initializeRecentsSearch(type: Int): i<*>
}
