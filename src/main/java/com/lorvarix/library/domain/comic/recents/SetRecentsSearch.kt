package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

/**
 * Declares the type-and-query contract that DefaultSetRecentsSearch fulfils from cached recents.
 */
interface SetRecentsSearch {

    fun setRecentsSearch(type: Int, query: String): Flow<*>
}
